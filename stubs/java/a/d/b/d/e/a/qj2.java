// Stand-in for the Google Mobile Ads SDK (obfuscated internals): holder of the shared ad client factory (a_5.c).
package a.d.b.d.e.a;

public class qj2 {
    public static final qj2 a_5 = new qj2();
    public final fj2 c = new fj2();
}
