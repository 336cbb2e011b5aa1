// Stand-in for the Google Mobile Ads SDK (obfuscated names): AdLoader; a load ends in the listener's failed callback (code 3).
package a.d.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a.d.b.d.e.a.bk2;

public class d_2 {
    public final Context context;
    public final bk2 loader;

    public d_2(Context context, bk2 loader) {
        this.context = context;
        this.loader = loader;
    }

    /** loadAd */
    public void a(e_2 request) {
        // Every load fails with no fill on the next main-looper turn, unlike the SDK, which
        // requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loader.adListener != null) loader.adListener.listener.c(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL);
        });
    }
}
