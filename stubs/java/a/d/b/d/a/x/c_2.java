// Stand-in for the Google Mobile Ads SDK (obfuscated names): NativeAdOptions and its Builder (a_2; d = video options, a() = build).
package a.d.b.d.a.x;

import a.d.b.d.a.u;

public class c_2 {
    public final u videoOptions;

    public c_2(a_2 builder) {
        this.videoOptions = builder.d;
    }

    public static class a_2 {
        public u d;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
