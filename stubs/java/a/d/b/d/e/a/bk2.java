// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the native ad loader builder (f1 = native listener, r2 = options, H1 = ad listener, b3 = build).
package a.d.b.d.e.a;

import android.os.RemoteException;

public class bk2 {
    public final String adUnitId;
    public d5 nativeListener;
    public l2 options;
    public mi2 adListener;

    public bk2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void f1(d5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void r2(l2 options) throws RemoteException {
        this.options = options;
    }

    public void H1(mi2 listener) throws RemoteException {
        adListener = listener;
    }

    public bk2 b3() throws RemoteException {
        return this;
    }
}
