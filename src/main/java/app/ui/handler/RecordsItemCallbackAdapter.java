package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * Records list item callback bound to the records screen.
 */
public final class RecordsItemCallbackAdapter implements app.prank.caller.core.list.RecordsListCallbacks.RecordsItemCallback {
    public final RecordsActivity activity;

    /**
     * A tap plays the record; the rename button opens the rename dialog.
     */
    public RecordsItemCallbackAdapter(RecordsActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(int position) {
        activity.presenter.playRecord(position);
    }

    @Override
    public void onRenameClick(app.prank.caller.core.model.RecordItem item) {
        activity.showRenameDialog(item);
    }
}
