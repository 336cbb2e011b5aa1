/*
 * Shared click listener that dismisses whatever dialog StartPromoDialog.dialog holds at click
 * time, so that field must be non-null then.
 */
package app.promo.view;

import android.view.View;

import com.lw.internalmarkiting.ui.view.StartPromoDialog;

public final class DismissClickListener implements View.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(View it) {

        StartPromoDialog.dialog.dismiss();
    }

}
