/*
 * Click listener that cancels the dialog given at construction, whichever view was clicked.
 */
package app.promo;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }

}
