package app.ui.handler;

import app.prank.caller.core.model.RecordItem;
import app.prank.caller.core.presenter.RecordsPresenter;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * "Delete" click in the records-delete confirm dialog: deletes the
 * presenter's pending record, if there is one, and dismisses the dialog.
 */
public final class RecordsDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    public final RecordsActivity activity;

    public RecordsDeleteConfirmListener(RecordsActivity activity) { this.activity = activity; }

    @Override public final void onClick(android.content.DialogInterface dialog, int which) {
        RecordsPresenter presenter = activity.presenter;
        RecordItem pending = presenter.pendingDelete;
        // No pending record means nothing to delete, but the dialog still closes.
        if (pending != null) {
            presenter.deleteRecord(pending.id, pending.name);
        }
        dialog.dismiss();
    }
}
