// Stand-in for the Google Mobile Ads SDK (obfuscated internals): the rewarded video delegate (y0 = is loaded, L3 = load); it never loads.
package a.d.b.d.e.a;

import android.os.RemoteException;
import android.util.Log;

public class ug {
    public boolean y0() throws RemoteException {
        return false;
    }

    public void L3(bh request) throws RemoteException {
        // Only logs and never loads, unlike the SDK's rewarded video ad.
        Log.i("Ads", "Rewarded video " + request.adUnitId + ": no fill");
    }
}
