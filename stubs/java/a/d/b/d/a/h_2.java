// Stand-in for the Google Mobile Ads SDK (obfuscated names): AdView (banner); nothing fills it, so it stays empty.
package a.d.b.d.a;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd: no fill, the view stays empty. */
    public void a(e_2 request) {
        // Only logs: unlike the SDK's AdView, this stub never requests or shows an ad.
        Log.i("Ads", "Banner " + adUnitId + ": no fill");
    }
}
