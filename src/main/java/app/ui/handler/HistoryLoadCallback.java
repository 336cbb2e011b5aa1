/*
 * Observer that fills the history screen from a loaded list of call sessions. A null or empty list
 * shows the empty message; otherwise a vertical list with a new HistoryAdapter is installed.
 * Errors and completion are ignored.
 */
package app.ui.handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.HistoryAdapter;
import app.prank.caller.core.data.CallSessionRequest;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

import java.util.List;

public class HistoryLoadCallback implements io.reactivex.Observer {
    public final HistoryActivity activity;

    public HistoryLoadCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {
        List<CallSessionRequest> items = (List<CallSessionRequest>) value;

        if (items == null || items.size() == 0) {
            activity.noDataText.setText("No Data!");
        } else {
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.context, LinearLayoutManager.VERTICAL, false));
            // The adapter's listener is a HistoryActivityCallback, which is the type
            // HistoryEmptyCallback casts it to later.
            activity.historyAdapter = new HistoryAdapter(items, new HistoryActivityCallback(activity), activity.context);
            activity.recyclerView.setAdapter(activity.historyAdapter);
        }

        // Stored even when null or empty, so the field always holds the latest load.
        activity.historyItems = items;
    }
}
