// Stand-in for the Google Mobile Ads SDK (obfuscated names): InterstitialAd; loads end in the failed callback (code 3), never loaded.
package a.d.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class m {
    public final Context context;
    public String adUnitId;
    public c_2 listener;

    public m(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** loadAd: no ad is ever filled. */
    public void b(e_2 request) {
        Log.i("Ads", "Interstitial " + adUnitId + ": no fill");
        // Every load fails with no fill, unlike the SDK, which requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.c(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /** setAdListener */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** show: nothing is loaded, so nothing shows. */
    public void f() {
        Log.i("Ads", "Interstitial " + adUnitId + " not loaded");
    }
}
