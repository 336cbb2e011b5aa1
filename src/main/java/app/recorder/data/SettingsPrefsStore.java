package app.recorder.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.recorder.core.Prefs;

/**
 * The recording settings, kept in one SharedPreferences file.
 */
public class SettingsPrefsStore implements Prefs {
    public final SharedPreferences preferences;

    public SettingsPrefsStore(Context context) {
        preferences = context.getSharedPreferences("recorder_settings", Context.MODE_PRIVATE);
    }

    /**
     * Records go to the app's own storage; there is no choice of a public folder.
     */
    public boolean isSaveLocationEnabled() {
        return false;
    }

    public boolean isAskToRename() {
        // Defaults to true, so a fresh install asks for a name.
        return preferences.getBoolean("is_ask_rename_after_stop_recording", true);
    }

    /**
     * Sets whether to ask for a name after a recording stops.
     */
    public void setAskToRename(boolean ask) {
        preferences.edit().putBoolean("is_ask_rename_after_stop_recording", ask).apply();
    }

    public int getChannelCount() {
        // Defaults to 1, mono.
        return preferences.getInt("record_channel_count", 1);
    }

    public boolean isKeepScreenOn() {
        return preferences.getBoolean("keep_screen_on", false);
    }

    /**
     * 0 for m4a, 1 for wav.
     */
    public int getFormat() {
        return preferences.getInt("pref_format", 0);
    }

    public void setFormat(int format) {
        preferences.edit().putInt("pref_format", format).apply();
    }

    public int getSampleRate() {
        // Defaults to 44100 Hz.
        return preferences.getInt("pref_sample_rate", 44100);
    }

    public int getNamingFormat() {
        // 0 means "Record-N" names; any other value means date stamps.
        return preferences.getInt("pref_naming_format", 0);
    }

    public void setActiveRecord(long id) {
        preferences.edit().putLong("active_record", id).apply();
    }

    public long getActiveRecord() {
        // -1 means there is no active record.
        return preferences.getLong("active_record", -1L);
    }

    /**
     * The number for the next "Record-N" name, counting up from 1.
     */
    public int nextRecordNumber() {
        // apply updates the in-memory value at once, so calls in a row on one thread return 1, 2,
        // 3 before the disk write ends.
        int number = preferences.getInt("record_counter", 0) + 1;
        preferences.edit().putInt("record_counter", number).apply();
        return number;
    }
}
