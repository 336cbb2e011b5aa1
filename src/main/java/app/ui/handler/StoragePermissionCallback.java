/*
 * Permission callback used by ReadStoragePermissionListener: once read-storage access is granted
 * it opens the gallery picker on the caller info screen, and a denial leaves the screen unchanged.
 */
package app.ui.handler;

import com.gun0912.tedpermission.PermissionListener;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

import java.util.List;

public class StoragePermissionCallback implements PermissionListener {
    public final SetCallerInfoActivity activity;

    public StoragePermissionCallback(SetCallerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.pickImageFromGallery();
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {

    }
}
