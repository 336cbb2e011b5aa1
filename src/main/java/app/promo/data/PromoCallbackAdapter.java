/*
 * Forwards the callback events to a PromoListener: a loaded promo goes to onPromoUpdated, and an
 * empty result calls onRegistered, which for PromoReceiver registers it with PromoRegistry.
 */
package app.promo.data;

import app.promo.data.model.PromoApp;
import app.callback.PromoCallback;
import app.promo.listener.PromoListener;

public class PromoCallbackAdapter implements PromoCallback {
    public final PromoListener listener;

    public PromoCallbackAdapter(PromoRepositoryImpl promoRepository, PromoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoaded(PromoApp promoApp) {
        listener.onPromoUpdated(promoApp);
    }

    @Override
    public void onEmpty() {
        listener.onRegistered();
    }
}
