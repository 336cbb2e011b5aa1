/*
 * Shows a PromoApp in a NavPromoView's pop-ad area. Registering puts this listener in
 * PromoRegistry, and each valid promo update binds the promo, reveals popAdContainer and loads its
 * image into the PopAdView through PromoImageLoader.
 */
package app.promo.view;

import android.view.View;

import app.promo.data.model.PromoApp;
import app.promo.listener.PromoListener;
import app.promo.listener.PromoRegistry;

import com.lw.internalmarkiting.ui.view.NavPromoView;
import com.lw.internalmarkiting.ui.view.PopAdView;

public final class NavPromoLoader implements PromoListener {

    public final NavPromoView navPromoView;

    public NavPromoLoader(NavPromoView navPromoView) {
        this.navPromoView = navPromoView;
    }

    @Override
    public final void onPromoUpdated(Object promo) {
        NavPromoView promoView = this.navPromoView;
        // The cast requires PromoApp updates; anything else throws ClassCastException.
        PromoApp promoApp = (PromoApp) promo;
        // Invalid promos are ignored, leaving the earlier promo and the container's current
        // visibility as they were.
        if (promoApp.isValid()) {
            promoView.binding.setPromo(promoApp);
            promoView.binding.popAdContainer.setVisibility(View.VISIBLE);
            PopAdView popAdView = promoView.binding.popAdView;
            String imageUrl = promoApp.imageUrl;
            PopAdListener popAdLoadCallback = new PopAdListener(popAdView);
            // The image loads after the container is shown; PopAdListener handles the result.
            PromoImageLoader.load(popAdView.getContext(), imageUrl, popAdView.imageView, popAdLoadCallback);
        }
    }

    @Override
    public void onRegistered() {

        PromoRegistry.register(this);
    }

}
