/*
 * Remembers when each promo type was last shown by storing a timestamp in the default
 * SharedPreferences under the key PROMO plus the type, and reports the type as recent for one day.
 */
package app.promo.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsPromoStore implements PromoStore {
	
	private static final long ONE_DAY = 1000 * 60 * 60 * 24;
    public final SharedPreferences prefs;

    public SharedPrefsPromoStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

	@Override
	public boolean isRecentlyShown(String promoType) {
        final long lastTime = prefs.getLong("PROMO " + promoType, -1);
		// -1 means never shown. For example, shown 10 h ago gives 36,000,000 ms ≤ 86,400,000, so
		// the result is true; exactly one day still counts.
		if (lastTime == -1) return false;
		else return System.currentTimeMillis() - lastTime <= ONE_DAY;
	}

	@Override
	public void markShown(String promoType) {
		// store the current time for this promo type
		prefs.edit().putLong("PROMO " + promoType, System.currentTimeMillis()).apply();
	}
	
}
