/*
 * Ad callback that opens the caller info screen, so navigation from the main screen waits until
 * the ad step reports completion.
 */
package app.ui.handler;

import app.common.util.navigation.ActivityLauncher;
import app.promo.core.AdCallback;

import com.brinorix.fakecallerid.prankcall.activities.MainActivity;
import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

public final class MainToSetCallerInfoListener implements AdCallback {
  public final MainActivity activity;

  public MainToSetCallerInfoListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete() {
    ActivityLauncher.launch(activity.context, SetCallerInfoActivity.class);
  }
}
