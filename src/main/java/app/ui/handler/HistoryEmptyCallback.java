/*
 * Observer that clears the history list when its stream completes: it empties the adapter's items,
 * refreshes the list view, and shows the empty message on the activity reached through the
 * adapter's listener. Values emitted before completion are ignored.
 */
package app.ui.handler;

import app.ui.adapter.HistoryAdapter;
import app.prank.caller.core.data.CallSessionRequest;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

import java.util.List;

public class HistoryEmptyCallback implements io.reactivex.Observer {
    public final HistoryActivity activity;

    public HistoryEmptyCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        value = (Long) value;
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {
        HistoryAdapter adapter = activity.historyAdapter;
        // The shared list is cleared in place, so the check below finds it empty and the message
        // is set.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        HistoryAdapter.ItemListener listener = adapter.listener;
        List<CallSessionRequest> items = adapter.items;
        // Assumes the adapter's listener is a HistoryActivityCallback; any other listener type fails
        // the cast.
        HistoryActivity listenerActivity = ((HistoryActivityCallback) listener).activity;
        if (items == null || items.size() == 0) {
            listenerActivity.noDataText.setText("No Data!");
        }
    }
}
