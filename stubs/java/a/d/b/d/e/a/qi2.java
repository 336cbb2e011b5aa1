// Stand-in for the Google Mobile Ads SDK (obfuscated internals): an ad request parcel.
package a.d.b.d.e.a;

public class qi2 {
    public final rl2 data;

    public qi2(rl2 data) {
        this.data = data;
    }
}
