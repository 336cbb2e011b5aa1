/*
 * Opens the character-selection screen when its button is tapped, launching through
 * ActivityLauncher with the caller-info screen's context rather than the clicked view.
 */
package app.ui.handler;

import app.common.util.navigation.ActivityLauncher;

import com.brinorix.fakecallerid.prankcall.activities.CharacterSelectionActivity;
import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

/** "Select Character" button click — starts the character-selection screen. */
public final class CharacterSelectClickListener implements android.view.View.OnClickListener {
    public final SetCallerInfoActivity activity;

    public CharacterSelectClickListener(SetCallerInfoActivity activity) { this.activity = activity; }

    @Override public final void onClick(android.view.View v) {
        // Nothing from the caller-info form is passed along; only the target class is given.
        ActivityLauncher.launch(activity.context, CharacterSelectionActivity.class);
    }
}
