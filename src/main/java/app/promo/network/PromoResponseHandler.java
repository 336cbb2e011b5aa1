package app.promo.network;

import a.b.c.q;
import app.callback.PromoCallback;
import app.callback.PromoSubscriber;

import org.json.JSONObject;

public final class PromoResponseHandler implements q.b_2 {

    public final PromoRepository repository;
    public final String type;
    public final PromoCallback listener;

    public PromoResponseHandler(PromoRepository repository, String type, PromoCallback listener) {
        this.repository = repository;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void a(Object obj) {
        JSONObject response = (JSONObject) obj;
        // parse the response off the calling thread
        f.a.b_2.a(emitter -> repository.handlePromoResponse(response, type, listener, emitter))
                .e(f.a.k.a_2.a_5)
                .c(new PromoSubscriber<>());
    }
}
