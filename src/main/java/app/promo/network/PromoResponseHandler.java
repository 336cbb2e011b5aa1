/*
 * Volley success listener for promo-type requests. It hands the JSON reply to
 * PromoRepository.handlePromoResponse inside an RxJava Observable subscribed on the io scheduler,
 * so parsing and the PromoCallback calls run off Volley's delivery thread.
 */
package app.promo.network;

import com.android.volley.Response;
import app.callback.PromoCallback;
import app.callback.PromoSubscriber;

import org.json.JSONObject;

public final class PromoResponseHandler implements Response.Listener {

    public final PromoRepository repository;
    public final String type;
    public final PromoCallback listener;

    public PromoResponseHandler(PromoRepository repository, String type, PromoCallback listener) {
        this.repository = repository;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object obj) {
        // A JSONException thrown inside the create lambda is routed by Observable.create to the
        // subscriber's onError.
        JSONObject response = (JSONObject) obj;
        // parse the response off the calling thread
        io.reactivex.Observable.create(emitter -> repository.handlePromoResponse(response, type, listener, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new PromoSubscriber<>());
    }
}
