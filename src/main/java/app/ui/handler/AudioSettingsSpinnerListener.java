package app.ui.handler;

import android.view.View;
import android.widget.AdapterView;

import app.ui.presenter.AudioSettingsPresenter;

import com.brinorix.fakecallerid.prankcall.activities.AudioSettingsActivity;

/**
 * Audio settings spinner: passes 0 for the first item and 1 for any other
 * to the presenter's {@link AudioSettingsPresenter#setRecordingFormat} (0 m4a, 1 wav).
 */
public class AudioSettingsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AudioSettingsActivity activity;

    public AudioSettingsSpinnerListener(AudioSettingsActivity activity) { this.activity = activity; }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position after the first gives 1, as in the naming-format listener.
        int fmt = (position == 0) ? 0 : 1;
        activity.presenter.setRecordingFormat(fmt);
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
        // Intentionally empty — nothing to do when the selection is cleared.
    }
}
