// Stand-in for the Google Mobile Ads SDK (obfuscated internals): creates the rewarded video delegate.
package a.d.b.d.e.a;

import android.content.Context;

public class pj2 {
    public pj2(fj2 client, Context context, ya adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new ug();
    }
}
