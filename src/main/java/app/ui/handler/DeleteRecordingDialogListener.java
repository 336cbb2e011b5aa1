package app.ui.handler;

import android.content.DialogInterface;

import app.recorder.presenter.MainPresenter;
import app.ui.presenter.DeleteRecordsTask;

import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

/**
 * Confirms deleting the shown recording; its playback is stopped first, then the delete runs
 * on the disk executor.
 */
public final class DeleteRecordingDialogListener implements DialogInterface.OnClickListener {
  public final AudioRecorderMainActivity activity;

  public DeleteRecordingDialogListener(final AudioRecorderMainActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final DialogInterface di, final int i) {
    MainPresenter presenter = activity.presenter;
    if (presenter.currentRecord != null) {
      presenter.player.stopPlayback();
    }
    presenter.diskExecutor.postRunnable(new DeleteRecordsTask(presenter));
    // The dialog closes right away, without waiting for the delete to finish.
    di.dismiss();
  }
}
