package app.ui.handler;

import android.view.View;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

/**
 * Click handler for the "s9" call-screen preset; stores the style, marks it selected in the
 * activity, then stores its three theme colours.
 */
public final class SetCallScreenPreset9Listener implements View.OnClickListener {
  public final SetCallScreenActivity activity;

  public SetCallScreenPreset9Listener(final SetCallScreenActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    AppConfig.setCallScreenType("s9");
    // The style preference is written before the screen is selected, so anything reading AppConfig
    // during selection already sees "s9".
    activity.selectScreen("s9");
    AppConfig.setStartColor("#5fb76f");
    AppConfig.setCenterColor("#2c986a");
    AppConfig.setEndColor("#9ec85e");
  }
}
