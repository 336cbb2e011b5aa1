package app.ui.handler;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.ui.presenter.AudioSettingsPresenter;

import com.brinorix.fakecallerid.prankcall.activities.AudioSettingsActivity;

/**
 * "Naming Format" spinner callback: stores 0 for the first item and 1 for
 * any other under {@code pref_naming_format}.
 */
public class AudioNamingFormatSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AudioSettingsActivity activity;

    public AudioNamingFormatSelectedListener(AudioSettingsActivity activity) { this.activity = activity; }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AudioSettingsPresenter presenter = activity.presenter;
        // Any position after the first stores 1, so a third spinner item would also store 1.
        int format = position == 0 ? 0 : 1;
        SharedPreferences.Editor editor =
                presenter.settings.preferences.edit();
        editor.putInt("pref_naming_format", format);
        editor.apply();
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
        // Intentionally empty — nothing to do when the selection is cleared.
    }
}
