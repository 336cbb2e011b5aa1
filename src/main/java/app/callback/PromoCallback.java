package app.callback;

import app.promo.data.model.PromoApp;

/**
 * Told of each promo fetched, then onEmpty once the fetch has delivered all of them.
 */
public interface PromoCallback {
    /**
     * Called once per promo, before onEmpty.
     */
    void onLoaded(PromoApp promoApp);

    /**
     * Called after the last promo, and also when there were none.
     */
    void onEmpty();
}
