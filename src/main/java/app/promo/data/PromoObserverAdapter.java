package app.promo.data;

import app.promo.data.model.PromoApp;
import app.promo.core.listener.PromoListener;
import app.promo.core.listener.PromoObserver;

public class PromoObserverAdapter implements PromoObserver {
    public final PromoListener listener;

    /**
     * The repository argument is ignored; only the listener is kept.
     */
    public PromoObserverAdapter(PromoRepositoryImpl promoRepository, PromoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoaded(PromoApp promoApp) {
        listener.onPromoReceived(promoApp);
    }

    @Override
    public void onEmpty() {
        // An empty result makes the listener register itself to wait for later promos.
        listener.register();
    }
}
