// Stand-in for the Google Mobile Ads SDK (obfuscated names): its internal error log.
package a.d.b.d.b;

import android.util.Log;

public class h_2 {
    private static final String TAG = "Ads";

    public static void E2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void v2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void A2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
