// Stand-in for the Google Mobile Ads SDK (obfuscated internals): wraps an ad listener.
package a.d.b.d.e.a;

import a.d.b.d.a.c_2;

public class mi2 {
    public final c_2 listener;

    public mi2(c_2 listener) {
        this.listener = listener;
    }
}
