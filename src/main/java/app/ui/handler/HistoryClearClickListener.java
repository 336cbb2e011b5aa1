/*
 * Asks for confirmation before clearing call history, sending the answer to HistoryDeleteListener
 * or to the shared HistoryDismissListener.
 */
package app.ui.handler;

import android.app.AlertDialog;
import android.view.View;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

public final class HistoryClearClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    @Override
    public final void onClick(View view) {
        HistoryActivity activity = this.activity;
        // With no loaded history items, the click does nothing.
        if (activity.historyItems.size() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Not cancelable, so the user must answer with one of the two buttons.
            builder.setTitle(R.string.warning).setIcon(R.drawable.ic_delete_forever_blue).setMessage("Clear call history?").setCancelable(false).setPositiveButton(R.string.btn_yes, new HistoryDeleteListener(activity)).setNegativeButton(R.string.btn_no, HistoryDismissListener.instance);
            builder.create().show();
        }
    }

    public HistoryClearClickListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
