// Stand-in for the Google Mobile Ads SDK (obfuscated names): VideoOptions and its Builder (a_2; a = start muted).
package a.d.b.d.a;

public class u {
    public final boolean startMuted;

    public u(a_2 builder, Object unused) {
        this.startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a = true;
    }
}
