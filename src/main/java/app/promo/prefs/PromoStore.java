package app.promo.prefs;

public interface PromoStore {
	// check if promo is already shown
	boolean isRecentlyShown(String p1);
	// mark promo as shown
	void markShown(String p1);
}
