package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * Records list delete callback bound to the records screen.
 */
public final class RecordsDeleteCallbackAdapter implements app.prank.caller.core.list.RecordsListCallbacks.RecordsDeleteCallback {
    public final RecordsActivity activity;

    /**
     * No callback methods are overridden here; the activity is kept only for binding.
     */
    public RecordsDeleteCallbackAdapter(RecordsActivity activity) { this.activity = activity; }
}
