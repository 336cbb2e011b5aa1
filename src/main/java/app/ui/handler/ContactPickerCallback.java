/*
 * Permission callback that opens the system contact picker for the caller info screen once access
 * is granted; a denial does nothing.
 */
package app.ui.handler;

import android.content.Intent;
import android.provider.ContactsContract;

import com.gun0912.tedpermission.PermissionListener;

import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

import java.util.List;

public class ContactPickerCallback implements PermissionListener {
    public final SetCallerInfoActivity activity;

    public ContactPickerCallback(SetCallerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Lets the activity that receives the result read the returned contact URI.
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 7 identifies this pick in the activity's result callback.
        activity.startActivityForResult(pickIntent, 7);
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {

    }
}
