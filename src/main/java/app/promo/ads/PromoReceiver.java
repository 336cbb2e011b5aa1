/*
 * Singleton listener that marks a promo as received and adds it to PromoInitializer's set, so
 * init() must run first.
 */
package app.promo.ads;

import app.promo.data.model.PromoApp;
import app.promo.listener.PromoListener;
import app.promo.listener.PromoRegistry;

public final class PromoReceiver implements PromoListener {
    public static final PromoReceiver INSTANCE = new PromoReceiver();

    @Override
    public final void onPromoUpdated(Object obj) {
        PromoApp promoApp = (PromoApp) obj;
        PromoInitializer.promoReceived = true;
        timber.log.Timber.d("Promo received : %s", promoApp);
        // PromoApp compares by package name, so a second promo for the same package is not added.
        PromoInitializer.promoApps.add(promoApp);
    }

    @Override
    public void onRegistered() {
        PromoRegistry.register(this);
    }
}
