// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the ad client factory.
package a.d.b.d.e.a;

public class fj2 {
}
