/*
 * Shared, stateless negative-button handler for the clear-history dialog; it only dismisses the
 * dialog, leaving the history untouched.
 */
package app.ui.handler;

import android.content.DialogInterface;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;

public final class HistoryDismissListener implements DialogInterface.OnClickListener {
    public static final HistoryDismissListener instance = new HistoryDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialValue = HistoryActivity.INITIAL_VALUE;
        dialog.dismiss();
    }
}
