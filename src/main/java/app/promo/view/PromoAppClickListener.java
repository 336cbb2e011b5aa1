/*
 * Click listener that opens the page of the PromoApp captured at construction through openAppPage,
 * regardless of the clicked view.
 */
package app.promo.view;

import android.view.View;

import app.promo.data.model.PromoApp;

public final class PromoAppClickListener implements View.OnClickListener {

    public final PromoApp promoApp;

    public PromoAppClickListener(PromoApp promoApp) {
        this.promoApp = promoApp;
    }

    @Override
    public final void onClick(View view) {
        this.promoApp.openAppPage();
    }

}
