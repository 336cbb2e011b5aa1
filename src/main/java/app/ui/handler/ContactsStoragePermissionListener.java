package app.ui.handler;

import android.os.Build;
import android.view.View;

import app.permission.request.PermissionRequester;

import c.i.c.a_2;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

/**
 * Requests storage read access and then opens the gallery; despite the name, it neither reads
 * contacts nor asks for contact permission.
 */
public final class ContactsStoragePermissionListener implements View.OnClickListener {
  public final SetCallerInfoActivity activity;

  public ContactsStoragePermissionListener(final SetCallerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    // runtime permission is only needed from Android 6.0 on
    if (Build.VERSION.SDK_INT >= 23 && a_2.a(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
      PermissionRequester.Builder builder = PermissionRequester.with(activity);
      builder.listener = new ContactsPermissionCallback(activity);
      builder.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
      builder.request();
    } else {
      activity.pickImageFromGallery();
    }
  }
}
