/*
 * Maps a switch on the audio settings screen to the recording channel count stored in shared
 * preferences, then asks the presenter to reload its settings.
 */
package app.ui.handler;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.ui.presenter.AudioSettingsPresenter;

import com.brinorix.fakecallerid.prankcall.activities.AudioSettingsActivity;

public final class ChannelCountToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final AudioSettingsActivity activity;

  public ChannelCountToggleListener(final AudioSettingsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
    AudioSettingsPresenter presenter = activity.presenter;
    SharedPreferences.Editor editor = presenter.settings.preferences.edit();
    // stereo when checked, mono otherwise
    editor.putInt("record_channel_count", checked ? 2 : 1);
    editor.apply();
    // apply() updates the in-memory preferences immediately, so this reload already sees the new
    // count.
    presenter.refreshSettings();
  }
}
