/*
 * Wraps a click listener so each click runs it and then dismisses the given dialog.
 */
package app.shake;

import android.app.Dialog;
import android.view.View;

public final class DismissingClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Dialog dialog;

    /**
     * The wrapped listener runs before dismissal; if it throws, the dialog stays open.
     */
    public final void onClick(View view) {
        this.listener.onClick(view);
        this.dialog.dismiss();
    }

    public DismissingClickListener(View.OnClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
