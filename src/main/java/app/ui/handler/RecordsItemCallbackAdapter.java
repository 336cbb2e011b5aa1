package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * Records list item callback bound to the records screen.
 */
public final class RecordsItemCallbackAdapter implements app.prank.caller.core.list.RecordsListCallbacks.RecordsItemCallback {
    public final RecordsActivity activity;

    /**
     * No callback methods are overridden here; the activity is kept only for binding.
     */
    public RecordsItemCallbackAdapter(RecordsActivity activity) { this.activity = activity; }
}
