/*
 * Ad callback that opens the advanced settings screen, so navigation from the main screen waits
 * until the ad step reports completion.
 */
package app.ui.handler;

import app.common.util.navigation.ActivityLauncher;
import app.promo.core.AdCallback;

import com.brinorix.fakecallerid.prankcall.activities.AdvanceSettingsActivity;
import com.brinorix.fakecallerid.prankcall.activities.MainActivity;

public final class MainToAdvanceSettingsListener implements AdCallback {
  public final MainActivity activity;

  public MainToAdvanceSettingsListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete() {
    ActivityLauncher.launch(activity.context, AdvanceSettingsActivity.class);
  }
}
