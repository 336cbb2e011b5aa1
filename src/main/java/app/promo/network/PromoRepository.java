/*
 * Fetches promos from the JSON service through the shared Volley queue and turns the replies into
 * PromoApp objects. fetchPromosByType posts a request whose success handler, PromoResponseHandler,
 * calls back into handlePromoResponse. That method parses the application array in the format
 * chosen by type and delivers each promo to the caller's PromoCallback. fetchAllPromos and
 * fetchHotExit send GET requests whose listeners ignore the result.
 */
package app.promo.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import app.promo.core.AdUtils;
import app.callback.PromoCallback;
import app.promo.data.model.PromoApp;

import android.content.Context;
import android.os.Build;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The responsibility of this class is to properly manage data requests
 * and data source returns.
 */
public class PromoRepository implements PromoApi {

	public final Context context;

	public PromoRepository(Context context) {
		this.context = context;
	}

	/**
	 * Hot and exit replies use the label format, and every other type uses the application format.
	 * Each parsed promo goes to listener.onLoaded in array order, then onEmpty is called once,
	 * even when promos were delivered. A missing application array throws JSONException to the
	 * caller.
	 */
	private void dispatchPromos(JSONObject root, String type, PromoCallback listener, ObservableEmitter emitter) throws JSONException {
		timber.log.Timber.d("Response : %s", root);
		// get promos from top level array
		List<PromoApp> apps;
		switch (type) {
			case "hot":
			case "exit":
				apps = parseHotExit(type, root);
				break;
           	default:
				apps = parseApplications(type, root);
        }
       	// Both branches log and notify the same way; the forEach with a consumer object is taken
       	// only on API 24 and later.
       	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			apps.forEach(new PromoAddingConsumer(listener));
		} else {
			for (PromoApp app : apps) {
				timber.log.Timber.d("Downloaded promo : %s", app);
				listener.onLoaded(app);
			}
		}
       	listener.onEmpty();
	}
	
	/**
	 * Indexes each element, drops non-objects, maps the rest to PromoApp and drops elements with
	 * missing keys. For example, three elements with one lacking image give two promos.
	 */
	public final List<PromoApp> parseApplications(String type, JSONObject root) throws JSONException {
        JSONArray array = root.getJSONArray("application");
        return IntStream
			.range(0, array.length())
			.mapToObj(new AppJsonElementGetter(this, array))
			.filter(Objects::nonNull)
			.map(new ApplicationJsonMapper(this, type))
			.filter(Objects::nonNull)
			.collect(Collectors.toList());
    }
	
	public final List<PromoApp> parseHotExit(String type, JSONObject root) throws JSONException {
        JSONArray array = root.getJSONArray("application");
       return IntStream
			.range(0, array.length())
			.mapToObj(new HotExitJsonElementGetter(this, array))
			.filter(Objects::nonNull)
			.map(new PromoLabelMapper(this, type))
			.filter(Objects::nonNull)
			.collect(Collectors.toList());
    }
	
	@Override
	public void fetchAllPromos(int adId) {

        // prepare request
        final String url = PromoConfig.BASE + PromoConfig.ALL_PATH + adId;
		// Method 0 is GET.
		StringRequest request = new StringRequest(
			0,
			url,
			NoOpStringListener.INSTANCE,
			SilentErrorListener.INSTANCE
		);

        // enqueue request
      	AdUtils.getRequestQueue(context).add(request);

	}
	
	@Override
	public void fetchHotExit(int adId) {

        // prepare request
        final String url = PromoConfig.BASE + PromoConfig.HOT_PATH + adId;
		StringRequest request = new StringRequest(
			0,
			url,
			NoOpStringListener.INSTANCE,
			SilentErrorListener.INSTANCE
		);

        // enqueue request
        AdUtils.getRequestQueue(context).add(request);
		
	}
	
	@Override
	public void fetchPromosByType(String promoType, PromoCallback listener) {
		// get queue
        RequestQueue queue = AdUtils.getRequestQueue(context);
		// prepare url
		String url;
        // A null promoType throws NullPointerException here. For example, "exit" is appended after
        // PROMO_PATH, while "games" is appended after PROMO_TYPE_APPS.
        switch (promoType) {
            case "hot":
				url = PromoConfig.BASE + PromoConfig.PROMO_PATH + promoType;
				break;
			case "exit":
				url = PromoConfig.BASE + PromoConfig.PROMO_PATH + promoType;
				break;
			default:
				url = PromoConfig.BASE + PromoConfig.PROMO_TYPE_APPS + promoType;
        }
		
        timber.log.Timber.d("Promo url : %s", url);
        timber.log.Timber.d("Promo type : %s", promoType);
        
		// prepare request
		Request request = new JsonObjectRequest(
            1, url, null, 
			new PromoResponseHandler(this, promoType, listener), 
            ErrorIgnoringListener.INSTANCE
        );
		
        // clear the cache
        {
            // Empties the whole cache of the shared queue, not only the entries for this URL.
            queue.getCache().clear();
        }
        
		// enqueue request
        request.setRetryPolicy(new DefaultRetryPolicy(
            30000, 1, 1.0f
        ));
        // The request is a POST (method 1) with no JSON body. Its retry policy gives a 30 s
        // timeout and one retry. Volley grows the timeout by timeout × 1.0, so the retry gets 60
        // s.
        queue.add(request);

	}

	/**
	 * Entry point used by PromoResponseHandler. It runs on whatever thread the handler subscribes
	 * on and passes JSONException up.
	 */
	public void handlePromoResponse(JSONObject root, String type, PromoCallback listener, ObservableEmitter emitter) throws JSONException {
		dispatchPromos(root, type, listener, emitter);
	}

}
