/*
 * Forwards callback events to a PromoListener in the same way: each loaded promo goes to
 * onPromoUpdated, and an empty result triggers the listener's onRegistered.
 */
package app.promo.data;

import app.promo.data.model.PromoApp;
import app.promo.listener.PromoListener;
import app.callback.PromoCallback;

public class PromoObserverAdapter implements PromoCallback {
    public final PromoListener listener;

    public PromoObserverAdapter(PromoRepositoryImpl promoRepository, PromoListener listener) {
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
