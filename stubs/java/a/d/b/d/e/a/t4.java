// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the native ad implementation (c = icon with drawable b, a_5 = engine with media content W5).
package a.d.b.d.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import a.d.b.d.a.x.j_2;

public abstract class t4 extends j_2 {
    public Image c;
    public Engine a_5;

    public static class Image {
        public Drawable b;
    }

    public interface Engine {
        Media W5() throws RemoteException;
    }

    public interface Media {
        Object getVideoController() throws RemoteException;
    }
}
