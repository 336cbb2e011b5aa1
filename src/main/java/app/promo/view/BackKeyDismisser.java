/*
 * Shared dialog key listener that cancels the dialog on the back key and consumes that event.
 */
package app.promo.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismisser implements DialogInterface.OnKeyListener {

    public static final BackKeyDismisser instance = new BackKeyDismisser();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        boolean consumed = false;
        // There is no action check, so both the down and up events of one press reach this.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
            consumed = true;
        }
        return consumed;
    }
}
