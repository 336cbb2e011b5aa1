// Stand-in for the Google Mobile Ads SDK (obfuscated names): AdRequest and its Builder (a_2).
package a.d.b.d.a;

import a.d.b.d.e.a.rl2;

public class e_2 extends com.google.android.gms.ads.AdRequest {
    public final rl2 a;

    public e_2(a_2 builder, Object unused) {
        this.a = new rl2(builder.keywords);
    }

    public static class a_2 {
        public final java.util.List<String> keywords = new java.util.ArrayList<>();
    }
}
