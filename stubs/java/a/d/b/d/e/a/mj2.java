// Stand-in for the Google Mobile Ads SDK (obfuscated internals): creates a native ad loader builder for an ad unit.
package a.d.b.d.e.a;

import android.content.Context;

public class mj2 {
    public final String adUnitId;

    public mj2(fj2 client, Context context, String adUnitId, ya adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new bk2(adUnitId);
    }
}
