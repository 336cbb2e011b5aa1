/*
 * Keeps AppOpenManager's static isShowingAd flag in step with the ad: the flag is set when the ad
 * shows, and on dismissal or failure to show, the held ad and the flag are cleared and another
 * fetch starts.
 */
package app.promo.ads;

import a.d.b.d.a.l_2;

import com.lw.internalmarkiting.ads.AppOpenManager;

public class AppOpenManagerCallback extends l_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManagerCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Both ending paths run the same three steps, so a dismissed ad and an ad that never
        // showed leave the manager in the same state.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }
}
