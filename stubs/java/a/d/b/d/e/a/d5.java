// Stand-in for the Google Mobile Ads SDK (obfuscated internals): wraps a native-ad loaded listener.
package a.d.b.d.e.a;

import a.d.b.d.a.x.j_2;

public class d5 {
    public final j_2.a_2 listener;

    public d5(j_2.a_2 listener) {
        this.listener = listener;
    }
}
