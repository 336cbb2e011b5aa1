// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the media content of a native ad (a = source, b = its video controller).
package a.d.b.d.e.a;

import a.d.b.d.a.t;

public class cm2 {
    public final t4.Media a;
    public final t b = new t();

    public cm2(t4.Media a) {
        this.a = a;
    }
}
