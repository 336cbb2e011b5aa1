// Stand-in for the Google Mobile Ads SDK (obfuscated names): the not-null check and the analytics event logger.
package a.d.b.d.a;

import android.os.Bundle;
import android.util.Log;

public class p {
    public static final EventLogger a_5 = new EventLogger();

    public static <T> T h(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Analytics logger: writes each event with its parameters to the log. */
    public static class EventLogger {
        public void a(String event, Bundle params) {
            Log.i("Analytics", "event " + event + " " + params);
        }
    }
}
