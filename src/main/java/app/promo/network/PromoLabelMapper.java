/*
 * Turns one hot or exit element into a PromoApp from the url, image, label, ad_id and account name
 * keys, tagged with the requested type. Description and feature URL are not set.
 */
package app.promo.network;

import app.promo.data.model.PromoApp;

import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class PromoLabelMapper implements Function<JSONObject, PromoApp> {

    public final PromoRepository repository;
    public final String type;

    public PromoLabelMapper(PromoRepository repository, String type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final PromoApp apply(JSONObject object) {
        try {
            PromoApp promo = new PromoApp();
            promo.packageName = object.getString("url");
            promo.imageUrl = object.getString("image");
            promo.appName = object.getString("label");
            promo.adId = object.getInt("ad_id");
            promo.developerName = object.getString("account name");
            promo.promoType = type;
            return promo;
        } catch (JSONException e) {
            // A missing key returns null, and parseHotExit drops that element.
            e.printStackTrace();
            return null;
        }
    }
}
