package app.promo.prefs;

/**
 * Both methods key on promoType, so each type is tracked separately.
 */
public interface PromoStore {
	// check if promo is already shown
	boolean isRecentlyShown(String promoType);
	// mark promo as shown
	void markShown(String promoType);
}
