package app.ui.handler;

import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

import java.util.List;

/**
 * Permission listener for CallXIAOMI_MIUI_Activity. A grant calls loadCallerImage on the activity,
 * while a denial does nothing and the list is ignored.
 */
public class XiaomiCallbackAdapter implements com.gun0912.tedpermission.PermissionListener {
    public final CallXIAOMI_MIUI_Activity activity;

    public XiaomiCallbackAdapter(CallXIAOMI_MIUI_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        // Loads the caller image. onPermissionDenied ignores its list.
        activity.loadCallerImage();
    }

    @Override
    public void onPermissionDenied(List<String> list) {
    }
}
