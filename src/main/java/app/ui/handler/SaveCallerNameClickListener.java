package app.ui.handler;

import android.view.View;

import app.promo.ads.InterstitialAds;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

/**
 * The OK button in the saved-info dialog; saving happens only after the interstitial finishes.
 */
public final class SaveCallerNameClickListener implements View.OnClickListener {
  public final SetCallerInfoActivity activity;

  public SaveCallerNameClickListener(final SetCallerInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    InterstitialAds.show(new SaveCallerInfoListener(activity));
  }
}
