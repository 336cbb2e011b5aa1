package app.ui.handler;

import android.view.View;

import app.data.local.pref.call.CallPrefs;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

/**
 * Click handler for the "s8" call-screen preset; the primary and accent colours are the same blue.
 */
public final class SetCallScreenPresetS8Listener implements View.OnClickListener {
  public final SetCallScreenActivity activity;

  public SetCallScreenPresetS8Listener(final SetCallScreenActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    CallPrefs.setScreenStyle("s8");
    // The style preference is written before the screen is selected; the colours are written
    // afterwards.
    activity.selectScreen("s8");
    CallPrefs.setPrimaryColor("#2812d0");
    CallPrefs.setSecondaryColor("#54a9f9");
    CallPrefs.setAccentColor("#2812d0");
  }
}
