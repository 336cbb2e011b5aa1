package app.ui.handler;

import app.ui.adapter.HistoryAdapter;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

/**
 * Keeps the activity but defines no ItemListener method of its own.
 */
public final class HistoryActivityCallback implements HistoryAdapter.ItemListener {
    public final HistoryActivity activity;

    public HistoryActivityCallback(HistoryActivity activity) {
        this.activity = activity;
    }
}
