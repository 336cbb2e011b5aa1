/*
 * Volley error listener, shared as a singleton, that does nothing, so failed promo-type requests
 * produce no callback.
 */
package app.promo.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorIgnoringListener implements Response.ErrorListener {

    public static final ErrorIgnoringListener INSTANCE = new ErrorIgnoringListener();

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
