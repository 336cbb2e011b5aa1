// Stand-in for the Google Mobile Ads SDK (obfuscated internals): shared ads utilities (a_5 = main thread handler).
package a.d.b.d.e.a;

import android.os.Handler;
import android.os.Looper;

public class um {
    public static final Handler a_5 = new Handler(Looper.getMainLooper());
}
