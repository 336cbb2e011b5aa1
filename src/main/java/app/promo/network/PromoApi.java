package app.promo.network;

import app.callback.PromoCallback;

/**
 * This interface provides the methods for getting data from JSON API
 */
public interface PromoApi {
	
	/**
	 * Only this method reports results; the other two take no callback.
	 */
	void fetchPromosByType(String promoType, PromoCallback listener);
	
	void fetchHotExit(int adId);
	
	void fetchAllPromos(int adId);

}
