package app.ui.handler;

import app.ui.adapter.HistoryAdapter;
import app.ui.data.CallSessionRequest;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

import java.util.List;

/**
 * Observer used after the history has been cleared; only completion does anything, and the emitted
 * Long is ignored.
 */
public class HistoryEmptyCallback implements f.a.e_2 {
    public final HistoryActivity activity;

    public HistoryEmptyCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(f.a.h.b_2 d) {

    }

    @Override
    public void d(Object value) {
        value = (Long) value;
    }

    @Override
    public void c(Throwable t) {

    }

    @Override
    public void a() {
        HistoryAdapter adapter = activity.historyAdapter;
        // The adapter must already exist; if no history was ever loaded, historyAdapter is null
        // and this throws.
        adapter.items.clear();
        adapter.a_5.b();
        HistoryAdapter.ItemListener listener = adapter.listener;
        List<CallSessionRequest> items = adapter.items;
        // Assumes the adapter's listener is a HistoryItemListener; any other listener type fails
        // the cast.
        HistoryActivity listenerActivity = ((HistoryItemListener) listener).activity;
        // After the clear above, the list is empty, so the "No Data!" text is always shown here.
        if (items == null || items.size() == 0) {
            listenerActivity.textView.setText("No Data!");
        }
    }
}
