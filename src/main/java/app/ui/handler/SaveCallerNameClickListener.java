/*
 * Ok-button handler of the saved-info dialog: it dismisses the dialog, then shows an interstitial
 * whose completion callback, SaveCallerInfoListener, validates and stores the caller info.
 */
package app.ui.handler;

import android.view.View;

import app.promo.ads.InterstitialAds;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

public final class SaveCallerNameClickListener implements View.OnClickListener {
  public final SetCallerInfoActivity activity;
  public final android.app.Dialog dialog;

  public SaveCallerNameClickListener(final SetCallerInfoActivity activity, final android.app.Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View view) {
    dialog.dismiss();
    InterstitialAds.showInterstitial(new SaveCallerInfoListener(activity));
  }
}
