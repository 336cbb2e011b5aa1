// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the rewarded video ad (a = delegate, b = context, c = lock).
package a.d.b.d.e.a;

import android.content.Context;

import a.d.b.d.a.c0.b_2;

public class dh implements b_2 {
    public final ug a;
    public final Context b;
    public final Object c = new Object();

    public dh(Context context, ug delegate) {
        this.b = context;
        this.a = delegate;
    }
}
