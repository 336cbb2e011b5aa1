/*
 * Volley error listener singleton with an empty body, used by the GET requests so their failures
 * are ignored.
 */
package app.promo.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SilentErrorListener implements Response.ErrorListener {

    public static final SilentErrorListener INSTANCE = new SilentErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
