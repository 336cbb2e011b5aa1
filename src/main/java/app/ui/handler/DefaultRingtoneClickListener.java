/*
 * Marks the built-in ringtone as the one to use by writing a fixed type string to the shared
 * AppConfig preferences, then confirms with a long toast.
 */
package app.ui.handler;

import android.widget.Toast;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.SetRingtoneActivity;

/** "Default Ringtone" button click — saves the default ringtone type, toasts. */
public final class DefaultRingtoneClickListener implements android.view.View.OnClickListener {
    public final SetRingtoneActivity activity;

    public DefaultRingtoneClickListener(SetRingtoneActivity activity) { this.activity = activity; }

    @Override public final void onClick(android.view.View v) {
        SetRingtoneActivity a = activity;
        // apply() writes in the background, so the toast can appear before the value reaches disk.
        AppConfig.prefs.edit().putString("ringtone_type", "default_ringtone").apply();
        Toast.makeText(a.activity, "Default Ringtone Selected", Toast.LENGTH_LONG).show();
    }
}
