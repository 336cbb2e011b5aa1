/*
 * Saves the bitrate picked in the spinner into the presenter's shared preferences. The presenter
 * then reloads its settings, so the screen can show the stored value.
 */
package core.feature.main.impl.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.presenter.AudioSettingsPresenter;

import com.brinorix.fakecallerid.prankcall.activities.AudioSettingsActivity;

/**
 * "Bitrate" spinner callback: positions 0..4 store 24000, 48000, 96000, 128000 and 192000 under
 * {@code pref_bitrate}.
 */
public class AudioBitrateSelectedListener implements AdapterView.OnItemSelectedListener {
    public static final int[] BITRATES = {24000, 48000, 96000, 128000, 192000};
    public final AudioSettingsActivity activity;

    public AudioBitrateSelectedListener(AudioSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AudioSettingsPresenter presenter = activity.presenter;
        // position indexes BITRATES directly, so a sixth spinner entry would throw
        // ArrayIndexOutOfBoundsException.
        presenter.settings.preferences.edit().putInt("pref_bitrate", BITRATES[position]).apply();
        presenter.refreshSettings();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
