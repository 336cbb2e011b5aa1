// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the MobileAds singleton (b = lock, c = rewarded video instance).
package a.d.b.d.e.a;

import a.d.b.d.a.c0.b_2;

public class yl2 {
    private static yl2 instance;
    public final Object b = new Object();
    public b_2 c;

    public static synchronized yl2 a() {
        if (instance == null) instance = new yl2();
        return instance;
    }
}
