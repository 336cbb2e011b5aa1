package app.shared.core.settings.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings: the fake caller, the call screen style and colours, the ringtone and the call voice.
 */
public class AppConfig {
    public static SharedPreferences prefs;

    /**
     * Must run before any getter or setter, which all use prefs.
     */
    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getCallerName() {
        return prefs.getString("caller_name", "");
    }

    public static void setCallerName(String name) {
        // apply() updates the in-memory value at once and writes to disk later.
        prefs.edit().putString("caller_name", name).apply();
    }

    public static String getCallerNumber() {
        return prefs.getString("caller_number", "");
    }

    public static void setCallerNumber(String number) {
        prefs.edit().putString("caller_number", number).apply();
    }

    /**
     * "no_image", a character's name or an image URI.
     */
    public static String getCallerImage() {
        // The default "no_image" is the value HistoryAdapter treats as no picture.
        return prefs.getString("caller_image", "no_image");
    }

    public static void setCallerImage(String image) {
        prefs.edit().putString("caller_image", image).apply();
    }

    /**
     * One of s8, s9, s10, a50_70_80, oppo, oreo, pie, xiaomi_miui_9, xiaomi_miui_10.
     */
    public static String getCallScreenType() {
        // Unset, the a50_70_80 screen is used.
        return prefs.getString("call_screen_type", "a50_70_80");
    }

    public static void setCallScreenType(String type) {
        prefs.edit().putString("call_screen_type", type).apply();
    }

    public static void setStartColor(String color) {
        prefs.edit().putString("start_color", color).apply();
    }

    public static void setCenterColor(String color) {
        prefs.edit().putString("center_color", color).apply();
    }

    public static void setEndColor(String color) {
        prefs.edit().putString("end_color", color).apply();
    }

    /**
     * Vibration is on unless turned off.
     */
    public static boolean isVibrationEnabled() {
        return prefs.getBoolean("vibration_status", true);
    }

    /**
     * "default_ringtone" or "custom_ringtone".
     */
    public static String getRingtoneType() {
        return prefs.getString("ringtone_type", "default_ringtone");
    }

    public static String getRingtoneUri() {
        // null until a ringtone has been chosen.
        return prefs.getString("ring_tone", null);
    }

    /**
     * The recording played when the call is answered, or "no_voice".
     */
    public static String getCallerVoice() {
        // RecordStore rewrites this when the matching record is renamed and resets it to
        // "no_voice" when it is deleted.
        return prefs.getString("caller_voice", "no_voice");
    }

    public static void setCallerVoice(String voice) {
        // A record's voice is matched by its exact path.
        prefs.edit().putString("caller_voice", voice).apply();
    }
}
