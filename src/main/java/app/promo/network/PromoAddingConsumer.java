/*
 * Forwards each downloaded promo to a PromoCallback, logging it first; PromoRepository uses it on
 * API 24 and above.
 */
package app.promo.network;

import app.promo.data.model.PromoApp;
import app.callback.PromoCallback;

import java.util.function.Consumer;

public final class PromoAddingConsumer implements Consumer<PromoApp> {

    public final PromoCallback listener;

    public PromoAddingConsumer(PromoCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(PromoApp app) {
        timber.log.Timber.d("Downloaded promo : %s", app);
        listener.onLoaded(app);
    }
}
