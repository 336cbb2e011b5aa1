package app.ui.handler;

import app.prank.caller.core.presenter.RecordsPresenter;
import app.prank.caller.core.presenter.ShowMessageRunnable;
import app.prank.caller.core.presenter.RenameRecordTask;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * "Save" in the rename dialog. When the entered name differs (ignoring case)
 * from the old one, renames the record on the presenter's background queue,
 * or posts a message on the App main-thread handler when the id is negative
 * or the name is empty, then reloads the records. Always dismisses the dialog.
 */
public final class RecordsRenameDialogListener implements android.content.DialogInterface.OnClickListener {
    public final RecordsActivity activity;
    public final android.widget.EditText input;
    public final String oldName;
    public final long recordId;

    public RecordsRenameDialogListener(RecordsActivity activity, android.widget.EditText input, String oldName, long recordId) {
        this.activity = activity;
        this.input = input;
        this.oldName = oldName;
        this.recordId = recordId;
    }

    @Override public final void onClick(android.content.DialogInterface dialog, int which) {
        String newName = input.getText().toString();
        // A change in case alone counts as no change, and nothing is renamed or reloaded.
        if (!oldName.equalsIgnoreCase(newName)) {
            RecordsPresenter presenter = activity.presenter;
            // A negative id or empty name is refused; the message runnable reports it instead.
            if (recordId >= 0L && newName != null && !newName.isEmpty()) {
                presenter.view.showProgress();
                // Only the trimmed name is saved, so a name of only spaces passes the empty check
                // yet is refused when the rename runs.
                String trimmed = newName.trim();
                presenter.backgroundQueue.postRunnable(new RenameRecordTask(presenter, recordId, trimmed));
            } else {
                ShowMessageRunnable message = new ShowMessageRunnable(presenter);
                App.mainHandler.post(message);
            }
            activity.presenter.loadRecords();
        }
        dialog.dismiss();
    }
}
