/*
 * Click handler that makes sure read access to external storage is available before picking an
 * image from the gallery. It either opens the picker straight away or asks for the permission
 * through TedPermission and lets StoragePermissionCallback open the picker once access is granted.
 */
package app.ui.handler;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.gun0912.tedpermission.normal.TedPermission;

import androidx.core.content.ContextCompat;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

public final class ReadStoragePermissionListener implements View.OnClickListener {
  public final SetCallerInfoActivity activity;

  public ReadStoragePermissionListener(final SetCallerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    // runtime permission is only needed from Android 6.0 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
      TedPermission.Builder builder = TedPermission.create();
      builder.setPermissionListener(new StoragePermissionCallback(activity));
      builder.setPermissions("android.permission.READ_EXTERNAL_STORAGE");
      // The picker is opened later by the callback, not here, so a denied request leaves the
      // screen unchanged.
      builder.check();
    } else {
      activity.pickImageFromGallery();
    }
  }
}
