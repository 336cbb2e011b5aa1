/*
 * Completion callback for an operation on one record row: on success it reloads the records
 * through the presenter and removes the row at the stored position if the adapter is ready.
 * Failures are ignored.
 */
package app.ui.handler;

import app.ui.contract.RefreshCallback;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

public class RecordsRefreshCallback implements RefreshCallback {
    public final RecordsActivity activity;
    public final int position;

    public RecordsRefreshCallback(RecordsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFinish() {
        activity.presenter.loadRecords();

        if (activity.isAdapterReady())
            activity.adapter.removeItem(position);
    }

    @Override
    public void onFailure(Exception e) {
    }
}
