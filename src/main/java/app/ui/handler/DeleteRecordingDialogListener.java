package app.ui.handler;

import android.content.DialogInterface;

import app.ui.presenter.AudioRecorderPresenter;
import app.ui.presenter.DeleteRecordsTask;
import app.ui.presenter.RecorderManager;

import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

/**
 * Confirms deleting recordings; any recording in progress is stopped first, then the delete runs
 * on the disk executor.
 */
public final class DeleteRecordingDialogListener implements DialogInterface.OnClickListener {
  public final AudioRecorderMainActivity activity;

  public DeleteRecordingDialogListener(final AudioRecorderMainActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final DialogInterface di, final int i) {
    // The presenter is assumed to be an AudioRecorderPresenter; another type fails the cast.
    AudioRecorderPresenter presenter = (AudioRecorderPresenter) activity.presenter;
    if (presenter.currentRecord != null) {
      ((RecorderManager) presenter.recorder).stop();
    }
    presenter.diskExecutor.execute(new DeleteRecordsTask(presenter));
    // The dialog closes right away, without waiting for the delete to finish.
    di.dismiss();
  }
}
