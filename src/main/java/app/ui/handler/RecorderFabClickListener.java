package app.ui.handler;

import android.view.View;

import app.recorder.data.SettingsPrefsStore;
import app.recorder.presenter.MainPresenter;

import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

public final class RecorderFabClickListener implements View.OnClickListener {
    public final AudioRecorderMainActivity activity;

    /**
     * Only sets the preference flag to false. No recording is started here.
     */
    @Override
    public final void onClick(View view) {
        ((SettingsPrefsStore) ((MainPresenter) activity.presenter).prefs).setFlag(false);
    }

    public RecorderFabClickListener(AudioRecorderMainActivity activity) {
        this.activity = activity;
    }
}
