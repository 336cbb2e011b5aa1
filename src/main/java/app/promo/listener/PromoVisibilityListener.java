package app.promo.listener;

/**
 * Told how many promos there are to show.
 */
public interface PromoVisibilityListener {
    /**
     * count may be 0, meaning nothing to show.
     */
    void onChanged(int count);
}
