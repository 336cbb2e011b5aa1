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
        l.a.a_2.d.a("Downloaded promo : %s", app);
        listener.onPromoLoaded(app);
    }
}
