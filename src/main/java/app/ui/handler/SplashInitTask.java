package app.ui.handler;

import app.promo.ads.InterstitialAds;

import com.brinorix.fakecallerid.prankcall.activities.SplashScreen;

/** Shows the splash interstitial with a {@link SplashNavigateCallback}. */
public final class SplashInitTask implements Runnable {
    public final SplashScreen activity;

    public SplashInitTask(SplashScreen activity) { this.activity = activity; }

    @Override public final void run() {
        SplashScreen a = activity;
        // Navigation happens only through the callback, so the next screen opens only when
        // onComplete is invoked.
        InterstitialAds.showInterstitial(new SplashNavigateCallback(a));
    }
}
