/*
 * Gets the ad object held by the yl2 singleton, caches it in mobileAdsInstance, and sends a
 * request unless the delegate's y0() returns true. The singleton's object is reused if it already
 * exists, so every caller of this class shares one delegate. Each remote call runs under the
 * object's c lock and logs a RemoteException instead of throwing. The request data comes from the
 * shared AdsHelper request, the same one InterstitialAds uses.
 */
package app.promo.ads;

import a.d.b.d.b.h_2;
import a.d.b.d.e.a.bh;
import a.d.b.d.e.a.dh;
import a.d.b.d.e.a.fj2;
import a.d.b.d.e.a.pj2;
import a.d.b.d.e.a.qi2;
import a.d.b.d.e.a.qj2;
import a.d.b.d.e.a.rl2;
import a.d.b.d.e.a.ug;
import a.d.b.d.e.a.ui2;
import a.d.b.d.e.a.ya;
import a.d.b.d.e.a.yl2;
import app.promo.core.App2;

import android.content.Context;
import android.os.RemoteException;

public enum RewardedVideoAds {
    ;
    public static a.d.b.d.a.c0.b_2 mobileAdsInstance;

    // Creates the shared ad instance once, then requests an ad when none is loaded yet.
    public static void loadRewardedVideoAd() {
        Context context = App2.context;
        boolean loaded = false;
        if (mobileAdsInstance == null) {
            Context context2 = App2.context;
            yl2 mobileAds = yl2.a();
            a.d.b.d.a.c0.b_2 instance;
            // Locking on mobileAds.b and rechecking mobileAds.c means only the first caller builds
            // the object, and each caller after it gets that same instance.
            synchronized (mobileAds.b) {
                instance = mobileAds.c;
                if (instance == null) {
                    ya adapterCreator = new ya();
                    fj2 clientFactory = qj2.a_5.c;
                    ug delegate = (ug) new pj2(clientFactory, context2, adapterCreator).b(context2, false);
                    instance = mobileAds.c = new dh(context2, delegate);
                }
            }
            mobileAdsInstance = instance;
        }
        a.d.b.d.a.c0.b_2 adInstance = mobileAdsInstance;
        if (adInstance != null) {
            dh loadedCheck = (dh) adInstance;
            synchronized (loadedCheck.c) {
                // With no delegate, loaded stays false, but the request block below also sends
                // nothing because it checks the same field.
                ug delegate = loadedCheck.a;
                if (delegate != null) {
                    try {
                        loaded = delegate.y0();
                    } catch (RemoteException e) {
                        h_2.E2("#007 Could not call remote method.", e);
                    }
                }
            }
            if (!loaded) {
                a.d.b.d.a.c0.b_2 adInstance2 = mobileAdsInstance;
                a.d.b.d.a.e_2 adRequest = AdsHelper.getAdRequest();
                dh rewardedAd = (dh) adInstance2;
                rl2 requestData = adRequest.a;
                synchronized (rewardedAd.c) {
                    // A null delegate means no request is sent and the caller is told nothing.
                    if (rewardedAd.a != null) {
                        try {
                            qi2 request = ui2.a(rewardedAd.b, requestData);
                            rewardedAd.a.L3(new bh(request, ""));
                        } catch (RemoteException e) {
                            h_2.E2("#007 Could not call remote method.", e);
                        }
                    }
                }
            }
        }
    }
}
