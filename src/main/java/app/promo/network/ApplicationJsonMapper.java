/*
 * Turns one element of the application array into a PromoApp. It copies the app_name,
 * app_description, image, featured, url, account name and ad_id keys and stamps the promo with the
 * requested type.
 */
package app.promo.network;

import app.promo.data.model.PromoApp;

import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApplicationJsonMapper implements Function<JSONObject, PromoApp> {

    public final PromoRepository repository;
    public final String type;

    public ApplicationJsonMapper(PromoRepository repository, String type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final PromoApp apply(JSONObject object) {
        try {
            PromoApp promo = new PromoApp();
            promo.appName = object.getString("app_name");
            promo.appDescription = object.getString("app_description");
            promo.imageUrl = object.getString("image");
            promo.featureUrl = object.getString("featured");
            // The url key supplies packageName, and the key account name, with a space, supplies
            // developerName.
            promo.packageName = object.getString("url");
            promo.developerName = object.getString("account name");
            promo.adId = object.getInt("ad_id");
            promo.promoType = type;
            return promo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
