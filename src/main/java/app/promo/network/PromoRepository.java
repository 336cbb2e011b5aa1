package app.promo.network;

import a.b.c.f_2;
import a.b.c.o;
import a.b.c.p;
import a.b.c.v;
import a.b.c.w.d_2;
import a.b.c.w.g_2;
import a.b.c.w.j_2;
import app.AdUtils;
import app.callback.PromoCallback;
import app.promo.data.model.PromoApp;

import android.content.Context;
import android.os.Build;

import f.a.c_2;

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

	private void dispatchPromos(JSONObject root, String type, PromoCallback listener, c_2 emitter) throws JSONException {
		l.a.a_2.d.a("Response : %s", root);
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
       	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			apps.forEach(new PromoAddingConsumer(listener));
		} else {
			for (PromoApp app : apps) {
				l.a.a_2.d.a("Downloaded promo : %s", app);
				listener.onPromoLoaded(app);
			}
		}
       	listener.onComplete();
	}
	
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
		j_2 request = new j_2(
			0,
			url,
			NoOpStringListener.INSTANCE,
			SilentErrorListener.INSTANCE
		);

        // enqueue request
      	AdUtils.getRequestQueue(context).a(request);

	}
	
	@Override
	public void fetchHotExit(int adId) {

        // prepare request
        final String url = PromoConfig.BASE + PromoConfig.HOT_PATH + adId;
		j_2 request = new j_2(
			0,
			url,
			NoOpStringListener.INSTANCE,
			SilentErrorListener.INSTANCE
		);

        // enqueue request
        AdUtils.getRequestQueue(context).a(request);
		
	}
	
	@Override
	public void fetchPromosByType(String promoType, PromoCallback listener) {
		// get queue
        p queue = AdUtils.getRequestQueue(context);
		// prepare url
		String url;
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
		
        l.a.a_2.d.a("Promo url : %s", url);
        l.a.a_2.d.a("Promo type : %s", promoType);
        
		// prepare request
		o request = new g_2(
            1, url, null, 
			new PromoResponseHandler(this, promoType, listener), 
            ErrorIgnoringListener.INSTANCE
        );
		
        // clear the cache
        {
            final d_2 cache = (d_2) queue.e;
            synchronized (cache) {
                File[] arr = cache.c.listFiles();
                if (arr != null) {
                    for (File file : arr) {
                        file.delete();
                    }
                }
                cache.a_5.clear();
                cache.b = 0L;
                v.b("Cache cleared.");
            }
            synchronized (queue.b) {
				for (o currentRequest : queue.b) {
					currentRequest.getClass();
				}
            }
        }
        
		// enqueue request
        request.n = new f_2(
            30000, 1, 1.0f
        );
        queue.a(request);

	}

	public void handlePromoResponse(JSONObject root, String type, PromoCallback listener, c_2 emitter) throws JSONException {
		dispatchPromos(root, type, listener, emitter);
	}

}
