package app.ui.handler;

import android.view.View;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

/**
 * Click handler for the "s8" call-screen preset; the start and end colours are the same blue.
 */
public final class SetCallScreenPresetS8Listener implements View.OnClickListener {
  public final SetCallScreenActivity activity;

  public SetCallScreenPresetS8Listener(final SetCallScreenActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    AppConfig.setCallScreenType("s8");
    // The style preference is written before the screen is selected; the colours are written
    // afterwards.
    activity.selectScreen("s8");
    AppConfig.setStartColor("#2812d0");
    AppConfig.setCenterColor("#54a9f9");
    AppConfig.setEndColor("#2812d0");
  }
}
