/*
 * Handles the confirm button of the rename dialog. It compares the typed name with the current
 * one; for a real change it either stops playback and posts a rename task to the presenter's
 * executor, or posts an error task to the main thread. The dialog is dismissed in every case.
 */
package app.ui.handler;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ui.contract.PlaybackController;
import app.recorder.presenter.MainPresenter;
import app.prank.caller.core.presenter.RenameRecordTask;
import app.ui.presenter.ShowRenameErrorTask;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

public final class RenameRecordingDialogListener implements DialogInterface.OnClickListener {
  public final AudioRecorderMainActivity activity;
  public final EditText input;
  public final String defaultName;
  public final long recordId;

  public RenameRecordingDialogListener(final AudioRecorderMainActivity activity,
                                       final EditText input, final String defaultName, final long recordId) {
    this.activity = activity;
    this.input = input;
    this.defaultName = defaultName;
    this.recordId = recordId;
  }

  @Override public final void onClick(final DialogInterface di, final int i) {
    String newName = input.getText().toString();
    // The comparison ignores case, so renaming "Rec1" to "rec1" counts as no change and does
    // nothing.
    if (!defaultName.equalsIgnoreCase(newName)) {
      MainPresenter presenter = activity.presenter;
      // A negative id or empty text shows the error instead of renaming.
      if (recordId >= 0L && newName != null && !newName.isEmpty()) {
        PlaybackController player = presenter.player;
        if (player != null) {
          player.stopPlayback();
        }
        String trimmedName = newName.trim();
        presenter.executor.postRunnable(new RenameRecordTask(presenter, recordId, trimmedName));
      } else {
        ShowRenameErrorTask errorTask = new ShowRenameErrorTask(presenter);
        App.mainHandler.post(errorTask);
      }
    }
    di.dismiss();
  }
}
