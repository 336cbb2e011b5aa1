package app.ui.handler;

import app.prank.caller.core.model.RecordItem;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * Deletes the given record through the presenter and dismisses the dialog.
 *
 * <p>Distinct from {@link RecordsDeleteConfirmListener}, which deletes the
 * presenter's {@code pendingDelete} record.</p>
 */
public final class RecordsDeleteItemListener implements android.content.DialogInterface.OnClickListener {
    /**
     * The item is captured when the dialog is built, so the delete acts on that record even if the
     * list has changed since.
     */
    public final RecordsActivity activity;
    public final RecordItem item;

    public RecordsDeleteItemListener(RecordsActivity activity, RecordItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override public final void onClick(android.content.DialogInterface dialog, int which) {
        activity.presenter.deleteRecord(item.id, item.name);
        dialog.dismiss();
    }
}
