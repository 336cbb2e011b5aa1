package app.promo.listener;

import android.os.Handler;
import android.os.Looper;

/**
 * Passes each call on to the wrapped listener on the main thread, in order.
 */
public class MainThreadPromoListener implements PromoListener {
    public final PromoListener listener;
    /**
     * Main-looper posts run in the order posted, so onRegistered arrives after every promo posted
     * before it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadPromoListener(PromoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPromoUpdated(Object promo) {
        // The wrapped listener runs later, never inside this call.
        handler.post(() -> listener.onPromoUpdated(promo));
    }

    @Override
    public void onRegistered() {
        handler.post(listener::onRegistered);
    }
}
