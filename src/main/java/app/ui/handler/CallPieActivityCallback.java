/*
 * Permission listener for CallActivityOreoAndPie. Only a grant has an effect, by calling into the
 * activity, and it holds no other state.
 */
package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;

import java.util.List;

public class CallPieActivityCallback implements com.gun0912.tedpermission.PermissionListener {
    public final CallActivityOreoAndPie activity;

    public CallPieActivityCallback(CallActivityOreoAndPie activity) {
        this.activity = activity;
    }

    /**
     * Loads the caller image. onPermissionDenied ignores its list.
     */
    @Override
    public void onPermissionGranted() {
        activity.loadCallerImage();
    }

    @Override
    public void onPermissionDenied(List<String> list) {
    }
}
