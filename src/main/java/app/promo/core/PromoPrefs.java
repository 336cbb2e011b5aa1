package app.promo.core;

import android.content.SharedPreferences;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * The promo library's preferences (the EasyPrefs store set up by App2).
 */
public class PromoPrefs {
    public static SharedPreferences preferences;

    public static void putBoolean(String key, boolean value) {
        // Writes through Prefs, the same store PromoPrefs.preferences reads.
        Prefs.putBoolean(key, value);
    }
}
