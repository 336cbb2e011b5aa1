// Stand-in for the Google Mobile Ads SDK (obfuscated internals): a rewarded video request for an ad unit.
package a.d.b.d.e.a;

public class bh {
    public final qi2 request;
    public final String adUnitId;

    public bh(qi2 request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }
}
