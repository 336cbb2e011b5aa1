/*
 * Ad callback that opens the history screen, so navigation from the main screen waits until the ad
 * step reports completion.
 */
package app.ui.handler;

import app.common.util.navigation.ActivityLauncher;
import app.promo.core.AdCallback;

import com.brinorix.fakecallerid.prankcall.activities.HistoryActivity;
import com.brinorix.fakecallerid.prankcall.activities.MainActivity;

public final class MainToHistoryListener implements AdCallback {
  public final MainActivity activity;

  public MainToHistoryListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete() {
    ActivityLauncher.launch(activity.context, HistoryActivity.class);
  }
}
