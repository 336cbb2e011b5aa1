package app.promo.listener;

/**
 * Receives the promos of one type one by one, then onRegistered once all have been delivered
 * (possibly none).
 */
public interface PromoListener {
    /**
     * promo is typed Object; receivers cast it themselves.
     */
    void onPromoUpdated(Object promo);

    void onRegistered();
}
