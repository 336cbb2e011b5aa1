// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the mediation adapter creator.
package a.d.b.d.e.a;

public class ya {
}
