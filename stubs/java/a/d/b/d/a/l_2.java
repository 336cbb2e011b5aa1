// Stand-in for the Google Mobile Ads SDK (obfuscated names): FullScreenContentCallback.
package a.d.b.d.a;

public abstract class l_2 extends com.google.android.gms.ads.FullScreenContentCallback {
}
