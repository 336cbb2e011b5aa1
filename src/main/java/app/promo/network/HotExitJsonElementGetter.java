/*
 * Same index-to-JSONObject lookup as the application getter, used for hot and exit responses in
 * PromoRepository.parseHotExit.
 */
package app.promo.network;

import java.util.function.IntFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HotExitJsonElementGetter implements IntFunction<JSONObject> {

    public final PromoRepository repository;
    public final JSONArray array;

    public HotExitJsonElementGetter(PromoRepository repository, JSONArray array) {
        this.repository = repository;
        this.array = array;
    }

    @Override
    public final JSONObject apply(int i) {
        try {
            final JSONObject obj = array.getJSONObject(i);
            return obj;
        } catch (JSONException e) {
            // Non-object elements become null and are filtered out before mapping.
            e.printStackTrace();
            return null;
        }
    }
}
