package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * Records list delete callback bound to the records screen.
 */
public final class RecordsDeleteCallbackAdapter implements app.prank.caller.core.list.RecordsListCallbacks.RecordsDeleteCallback {
    public final RecordsActivity activity;

    /**
     * The delete button asks for a confirm before the record goes.
     */
    public RecordsDeleteCallbackAdapter(RecordsActivity activity) { this.activity = activity; }

    @Override
    public void onDeleteClick(app.prank.caller.core.model.RecordItem item, int position) {
        activity.showDeleteDialog(item, position);
    }
}
