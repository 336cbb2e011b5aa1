/*
 * Permission listener for CallActivitySAMSUNG. A grant triggers showCallerImage on the activity,
 * while a denial changes nothing.
 */
package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;

import java.util.List;

public class SamsungCallbackAdapter implements com.gun0912.tedpermission.PermissionListener {
    public final CallActivitySAMSUNG activity;

    public SamsungCallbackAdapter(CallActivitySAMSUNG activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        // Loads the caller image. onPermissionDenied ignores its list.
        activity.showCallerImage();
    }

    @Override
    public void onPermissionDenied(List<String> list) {
    }
}
