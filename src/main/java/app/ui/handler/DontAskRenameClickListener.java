/*
 * Click handler that turns off the rename prompt by storing false through the activity presenter's
 * prefs; it holds only the activity reference.
 */
package app.ui.handler;

import android.view.View;


import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;

public final class DontAskRenameClickListener implements View.OnClickListener {
    public final AudioRecorderMainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.presenter.prefs.setAskToRename(false);
    }

    public DontAskRenameClickListener(AudioRecorderMainActivity activity) {
        this.activity = activity;
    }
}
