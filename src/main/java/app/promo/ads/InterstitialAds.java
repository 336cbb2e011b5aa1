/*
 * Acts as a static holder, an enum with no constants, for one shared interstitial object created
 * from App2.context. loadInterstitial creates that object once and sets its unit id, then hands
 * off to requestAdIfNeeded. requestAdIfNeeded passes the shared AdsHelper request to b only while
 * a() returns false. showInterstitial either shows the ad through f() or falls back to starting a
 * new request.
 */
package app.promo.ads;

import a.d.b.d.a.m;
import app.promo.core.AdCallback;
import app.promo.core.App2;

import android.content.Context;

public enum InterstitialAds {
    ;
    public static m interstitialAd;

    public static void loadInterstitial() {
        Context context = App2.context;
        if (interstitialAd == null) {
            interstitialAd = new m(App2.context);
            interstitialAd.d("ca-app-pub-0000000000000000/0000000000");
        }
        requestAdIfNeeded();
    }

    public static void requestAdIfNeeded() {
        Context context = App2.context;
        m ad = interstitialAd;
        if (ad != null && !ad.a()) {
            interstitialAd.b(AdsHelper.getAdRequest());
        }
    }

    public static void showInterstitial(final AdCallback adCallback) {
        Context context = App2.context;
        m ad = interstitialAd;
        // When no object exists or a() is false, a request is started and the caller's onComplete
        // runs at once, so callers continue whether or not anything shows.
        if (ad == null || !ad.a()) {
            requestAdIfNeeded();
            if (adCallback != null) {
                adCallback.onComplete();
            }
            return;
        }
        // The listener's b() starts the next request before completing, and a null callback is
        // skipped on both paths.
        interstitialAd.c(new a.d.b.d.a.c_2() {
            @Override
            public void b() {
                InterstitialAds.requestAdIfNeeded();
                AdCallback callback = adCallback;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
        interstitialAd.f();
    }
}
