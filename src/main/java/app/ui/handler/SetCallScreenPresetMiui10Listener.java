/*
 * Click handler for one call-screen preset: it stores the preset's type key in AppConfig and
 * selects it on the screen. It sets no gradient colours, so the ones stored earlier stay in place.
 */
package app.ui.handler;

import android.view.View;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.SetCallScreenActivity;

public final class SetCallScreenPresetMiui10Listener implements View.OnClickListener {
  public final SetCallScreenActivity activity;

  public SetCallScreenPresetMiui10Listener(final SetCallScreenActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    AppConfig.setCallScreenType("xiaomi_miui_10");
    activity.selectScreen("xiaomi_miui_10");
  }
}
