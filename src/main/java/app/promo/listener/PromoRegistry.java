package app.promo.listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners waiting for later promos once their first delivery is done.
 */
public class PromoRegistry {
    /**
     * Not synchronized; register from one thread only.
     */
    public static final List<PromoListener> listeners = new ArrayList<>();

    public static void register(PromoListener listener) {
        // Each listener is kept once, compared by equals.
        if (!listeners.contains(listener)) listeners.add(listener);
    }
}
