// Stand-in for the Google Mobile Ads SDK (obfuscated names): AdListener (b = closed, c = failed to load with a code).
package a.d.b.d.a;

public abstract class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void e() {
    }

    public void h() {
    }

    public void l() {
    }
}
