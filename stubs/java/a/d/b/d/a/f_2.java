// Stand-in for the Google Mobile Ads SDK (obfuscated names): AdSize (a_5 = banner 320x50, i = invalid, n = adaptive flag).
package a.d.b.d.a;

public class f_2 {
    public static final f_2 a_5 = new f_2(320, 50);
    public static final f_2 i = new f_2(0, 0);

    public final int width;
    public final int height;
    public boolean n;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
