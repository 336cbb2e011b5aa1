package app.ui.handler;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.ui.presenter.AudioSettingsPresenter;

import com.brinorix.fakecallerid.prankcall.activities.AudioSettingsActivity;

/**
 * "Sample Rate" spinner callback.
 *
 * <p>Position → Hz mapping: 0→8000, 1→16000, 2→32000, 4→48000, any other
 * position→44100. Stored under {@code pref_sample_rate}, then the presenter
 * refreshes its settings.</p>
 */
public class AudioSampleRateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AudioSettingsActivity activity;

    public AudioSampleRateSelectedListener(AudioSettingsActivity activity) { this.activity = activity; }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AudioSettingsPresenter model = activity.presenter;
        int rate;
        // Position 3 and any unlisted position fall back to 44100; positions run in spinner order
        // with 44100 before 48000.
        switch (position) {
            case 0:  rate = 8000; break;
            case 1:  rate = 16000; break;
            case 2:  rate = 32000; break;
            case 4:  rate = 48000; break;
            case 3:
            default: rate = 44100; break;
        }
        SharedPreferences.Editor editor = model.settings.preferences.edit();
        editor.putInt("pref_sample_rate", rate);
        // apply() is asynchronous, but it updates the in-memory preferences before returning, so
        // refreshSettings reads the new rate.
        editor.apply();
        model.refreshSettings();
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
        // Intentionally empty — nothing to do when the selection is cleared.
    }
}
