// Stand-in for the Google Mobile Ads SDK (obfuscated names): VideoController (b = video source, a = set lifecycle callbacks).
package a.d.b.d.a;

public class t {
    public final Object a_5 = new Object();
    public Object b;
    public a_2 callbacks;

    public void b(Object source) {
        synchronized (a_5) {
            b = source;
        }
    }

    public void a(a_2 callbacks) {
        // Never called back, unlike the SDK.
        this.callbacks = callbacks;
    }

    /** VideoLifecycleCallbacks (a = video ended). */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
