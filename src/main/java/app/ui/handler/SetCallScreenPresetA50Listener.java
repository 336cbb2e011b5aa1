package app.ui.handler;

import android.view.View;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

/**
 * Click handler for the "a50_70_80" call-screen preset; start and center colours are both set
 * to the same green.
 */
public final class SetCallScreenPresetA50Listener implements View.OnClickListener {
  public final SetCallScreenActivity activity;

  public SetCallScreenPresetA50Listener(final SetCallScreenActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    // The style preference is written before the screen is selected; the colours are written
    // afterwards.
    AppConfig.setCallScreenType("a50_70_80");
    activity.selectScreen("a50_70_80");
    AppConfig.setStartColor("#12d02d");
    AppConfig.setCenterColor("#12d02d");
    AppConfig.setEndColor("#35ddd3");
  }
}
