// Stand-in for the Google Mobile Ads SDK (obfuscated internals): turns request data into a request parcel.
package a.d.b.d.e.a;

import android.content.Context;

public class ui2 {
    public static qi2 a(Context context, rl2 data) {
        return new qi2(data);
    }
}
