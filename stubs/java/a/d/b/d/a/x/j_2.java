// Stand-in for the Google Mobile Ads SDK (obfuscated names): UnifiedNativeAd and its loaded-listener (a_2).
package a.d.b.d.a.x;

import a.d.b.d.a.t;

public abstract class j_2 extends com.google.android.gms.ads.formats.UnifiedNativeAd {
    /** advertiser */
    public abstract String a();
    /** body */
    public abstract String b();
    /** call to action */
    public abstract String c();
    /** headline */
    public abstract String d();
    /** price */
    public abstract String e();
    /** star rating */
    public abstract Double f();
    /** store */
    public abstract String g();
    /** video controller */
    public abstract t h();

    public interface a_2 {
        void a(j_2 nativeAd);
    }
}
