package app.ui.handler;

import app.recorder.adapter.CallHistoryAdapter;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

/**
 * Keeps the activity but defines no OnItemListener method of its own.
 */
public final class HistoryActivityCallback implements CallHistoryAdapter.OnItemListener {
    public final HistoryActivity activity;

    public HistoryActivityCallback(HistoryActivity activity) {
        this.activity = activity;
    }
}
