/*
 * Toggles the soft keyboard once a records dialog closes, using the input method service from the
 * application context.
 */
package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * After a records dialog is dismissed, toggles the soft keyboard.
 */
public final class RecordsHideKeyboardListener implements android.content.DialogInterface.OnDismissListener {
    public final RecordsActivity activity;

    public RecordsHideKeyboardListener(RecordsActivity activity) { this.activity = activity; }

    @Override public final void onDismiss(android.content.DialogInterface dialog) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getApplicationContext().getSystemService("input_method");
        // If the service lookup returns null, the keyboard is left as it is.
        if (imm != null) {
            // A toggle flips the current keyboard state: a shown keyboard gets hidden and a hidden
            // one gets shown.
            imm.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
}
