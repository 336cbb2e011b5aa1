/*
 * Writes a settings-screen switch into the presenter's shared preferences as the keep-screen-on
 * flag; unlike the channel count switch, no settings reload is requested here.
 */
package app.ui.handler;

import android.content.SharedPreferences;
import android.widget.CompoundButton;


import com.brinorix.fakecallerid.prankcall.activities.AudioSettingsActivity;

public final class KeepScreenOnToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final AudioSettingsActivity activity;

  public KeepScreenOnToggleListener(final AudioSettingsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
    SharedPreferences.Editor editor = activity.presenter.settings.preferences.edit();
    editor.putBoolean("keep_screen_on", checked);
    editor.apply();
  }
}
