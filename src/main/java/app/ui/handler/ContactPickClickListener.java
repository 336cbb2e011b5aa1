package app.ui.handler;

import androidx.core.content.ContextCompat;

import com.gun0912.tedpermission.normal.TedPermission;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

/**
 * "Pick Contact" button click. On API 23+, requests READ_CONTACTS if it is
 * not granted (via {@link TedPermission} with a
 * {@link ContactPickerCallback}); otherwise launches the contact picker.
 * On older APIs launches the picker immediately.
 */
public final class ContactPickClickListener implements android.view.View.OnClickListener {
    public final SetCallerInfoActivity activity;

    public ContactPickClickListener(SetCallerInfoActivity activity) { this.activity = activity; }

    @Override public final void onClick(android.view.View v) {
        SetCallerInfoActivity a = activity;
        android.content.Intent pickContact;
        // Runtime permissions exist only from API 23; below that READ_CONTACTS is granted at
        // install.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(a, "android.permission.READ_CONTACTS")
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // Not granted: request READ_CONTACTS instead of opening the picker.
                TedPermission.Builder builder =
                        TedPermission.create();
                builder.setPermissionListener(new ContactPickerCallback(a));
                builder.setPermissions("android.permission.READ_CONTACTS");
                builder.check();
                // The picker is not opened here; ContactPickerCallback handles what follows the
                // request.
                return;
            }
            pickContact = new android.content.Intent("android.intent.action.PICK",
                    android.provider.ContactsContract.Contacts.CONTENT_URI);
        } else {
            pickContact = new android.content.Intent("android.intent.action.PICK",
                    android.provider.ContactsContract.Contacts.CONTENT_URI);
        }
        pickContact.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 7 must match the one the activity checks in onActivityResult.
        a.startActivityForResult(pickContact, 7);
    }
}
