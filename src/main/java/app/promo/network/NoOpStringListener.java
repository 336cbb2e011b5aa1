/*
 * Volley success listener singleton that casts the response to String and does nothing else with
 * it.
 */
package app.promo.network;

import com.android.volley.Response;

public final class NoOpStringListener implements Response.Listener {

    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    @Override 
    public final void onResponse(Object response) {
        String body = (String) response;
    }
}
