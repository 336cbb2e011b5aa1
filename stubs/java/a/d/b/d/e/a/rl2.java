// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the data of an ad request.
package a.d.b.d.e.a;

import java.util.List;

public class rl2 {
    public final List<String> keywords;

    public rl2(List<String> keywords) {
        this.keywords = keywords;
    }
}
