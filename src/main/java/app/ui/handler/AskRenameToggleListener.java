/*
 * Persists a switch on the audio settings screen: each check change is written to the presenter's
 * shared preferences under one boolean key, and no settings reload follows.
 */
package app.ui.handler;

import android.content.SharedPreferences;
import android.widget.CompoundButton;


import com.brinorix.fakecallerid.prankcall.activities.AudioSettingsActivity;

public final class AskRenameToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final AudioSettingsActivity activity;

  public AskRenameToggleListener(final AudioSettingsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
    SharedPreferences.Editor editor = activity.presenter.settings.preferences.edit();
    editor.putBoolean("is_ask_rename_after_stop_recording", checked);
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();
  }
}
