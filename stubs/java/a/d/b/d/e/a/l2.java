// Stand-in for the Google Mobile Ads SDK (obfuscated internals): wraps native ad options.
package a.d.b.d.e.a;

import a.d.b.d.a.x.c_2;

public class l2 {
    public final c_2 options;

    public l2(c_2 options) {
        this.options = options;
    }
}
