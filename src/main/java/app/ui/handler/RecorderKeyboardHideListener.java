/*
 * On dialog dismissal, toggles the soft keyboard through the application's InputMethodManager.
 */
package app.ui.handler;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

public final class RecorderKeyboardHideListener implements DialogInterface.OnDismissListener {
    public final AudioRecorderMainActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // "input_method" is the Context.INPUT_METHOD_SERVICE name.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService("input_method");
        // getSystemService can return null, in which case nothing happens.
        if (inputMethodManager != null) {
            // Flips the keyboard state, showing it if hidden and hiding it if shown; 1 is
            // SHOW_IMPLICIT.
            inputMethodManager.toggleSoftInput(1, 0);
        }
    }

    public RecorderKeyboardHideListener(AudioRecorderMainActivity activity) {
        this.activity = activity;
    }
}
