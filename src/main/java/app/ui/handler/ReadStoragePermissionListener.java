package app.ui.handler;

import android.os.Build;
import android.view.View;

import app.permission.request.PermissionRequester;

import c.i.c.a_2;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

/**
 * Opens the gallery to pick an image, first requesting external-storage read access when it is not
 * granted.
 */
public final class ReadStoragePermissionListener implements View.OnClickListener {
  public final SetCallerInfoActivity activity;

  public ReadStoragePermissionListener(final SetCallerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    // runtime permission is only needed from Android 6.0 on
    if (Build.VERSION.SDK_INT >= 23 && a_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
      PermissionRequester.Builder builder = PermissionRequester.with(activity);
      builder.listener = new StoragePermissionCallback(activity);
      builder.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
      builder.request();
    } else {
      // If the permission is already granted, or the device is below API 23, the gallery opens
      // straight away.
      activity.pickImageFromGallery();
    }
  }
}
