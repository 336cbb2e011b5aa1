/*
 * Tests the screen where the fake caller's name, number and picture are set, stored in AppConfig
 * and restored. setUp stores the caller "Bob" with number "123" and registers TedPermission's
 * provider, then each test opens SetCallerInfoActivity. A permission request shows up as a started
 * TedPermissionActivity; grantAsked grants the permissions it lists and runs that activity so the
 * screen's listener is called back. Contact and gallery picks are answered with receiveResult on
 * the intent the screen started for a result. The nested Contacts provider answers contact queries
 * with one fixed contact.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import com.brinorix.fakecallerid.prankcall.R;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import app.shared.core.settings.config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetCallerInfoScreenTest {
    private Application app;

    /** The contacts provider of the device: one contact with a photo and two numbers. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true lets the provider be set up and used.
         */
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Queries on the phones path get two numbers; any other query gets the contact row.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor numbers = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                numbers.addRow(new Object[]{"111"});
                numbers.addRow(new Object[]{"222"});
                return numbers;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER,
                    ContactsContract.Contacts.Photo.PHOTO_ID, ContactsContract.Contacts.PHOTO_URI});
            // Ann has id 5, a phone number flag of "1", photo id 9 and a photo URI, so a pick can
            // fill in name, number and picture.
            contact.addRow(new Object[]{"Ann", "5", "1", "9", "content://com.android.contacts/contacts/5/photo"});
            return contact;
        }

        /**
         * No test writes to this provider, so writes do nothing and report no result.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppConfig is initialised with the application before any of its setters are called.
        AppConfig.init(app);
        // Registers TedPermission's provider under the package name plus ".tedpermissionprovider"
        // before any screen requests permissions through it.
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        AppConfig.setCallerName("Bob");
        AppConfig.setCallerNumber("123");
    }

    private SetCallerInfoActivity open() {
        SetCallerInfoActivity screen = Robolectric.buildActivity(SetCallerInfoActivity.class).setup().get();
        // Runs work the screen posted at start, such as its permission request.
        idle();
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants what TedPermission asks for and runs its screen, which calls the listener back. */
    private void grantAsked() {
        Intent asked = shadowOf(app).getNextStartedActivity();
        // Confirms the permission request went through TedPermission and not somewhere else.
        assertEquals(TedPermissionActivity.class.getName(), asked.getComponent().getClassName());
        // Grants exactly the names listed in the request's "permissions" extra.
        shadowOf(app).grantPermissions(asked.getStringArrayExtra("permissions"));
        // Running TedPermission's activity with everything granted lets it report success to the
        // screen's listener.
        Robolectric.buildActivity(TedPermissionActivity.class, asked).setup();
        idle();
    }

    @Test
    public void opens_withStoredCallerAndCharacterPicture() {
        // The stored image is the text of the police string resource, and the screen is expected
        // to show the police drawable for it.
        AppConfig.setCallerImage(app.getString(R.string.police));
        SetCallerInfoActivity screen = open();
        assertEquals("Bob", screen.callerName.getText().toString());
        assertEquals("123", screen.callerNumber.getText().toString());
        // The picture is shown only after the requested permissions have been granted.
        grantAsked();
        assertEquals(View.VISIBLE, screen.callerImage.getVisibility());
        assertEquals(View.GONE, screen.callerImageDefault.getVisibility());
        assertEquals(R.drawable.police, shadowOf(screen.callerImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void storedUriPicture_showsInCallerImage() {
        // With storage and contacts already granted, a content URI picture shows without any
        // request being answered.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        AppConfig.setCallerImage("content://media/external/images/media/3");
        SetCallerInfoActivity screen = open();
        assertEquals(View.VISIBLE, screen.callerImage.getVisibility());
        assertEquals(View.GONE, screen.callerImageDefault.getVisibility());
    }

    @Test
    public void save_okStoresNameAndNumberAndCloses() {
        SetCallerInfoActivity screen = open();
        screen.callerName.setText("Alice");
        screen.callerNumber.setText("555");
        // Save opens a confirmation dialog; nothing is stored until its OK button is pressed.
        screen.saveButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Alice", AppConfig.getCallerName());
        assertEquals("555", AppConfig.getCallerNumber());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void save_emptyNameShowsErrorAndDismissesTheDialog() {
        SetCallerInfoActivity screen = open();
        // An empty name is caught only after OK is pressed: the dialog closes, the name field
        // shows an error, the screen stays open and the stored name remains "Bob".
        screen.callerName.setText("");
        screen.saveButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Enter caller name!", screen.callerName.getError().toString());
        assertFalse(screen.isFinishing());
        assertEquals("Bob", AppConfig.getCallerName());
    }

    @Test
    public void back_storesTypedNameAndNumber() {
        SetCallerInfoActivity screen = open();
        screen.callerName.setText("Carl");
        screen.callerNumber.setText("777");
        // Back stores the typed name and number without asking for confirmation.
        screen.onBackPressed();
        assertEquals("Carl", AppConfig.getCallerName());
        assertEquals("777", AppConfig.getCallerNumber());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickContact_asksContactsAndStoresNameLastNumberAndPhoto() {
        // Registered under the contacts authority, so the screen's contact queries reach this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        SetCallerInfoActivity screen = open();
        // Opening the screen may already have started a permission request, so the list is cleared
        // to leave only what the button starts.
        shadowOf(app).clearNextStartedActivities();
        screen.selectFromContacts.performClick();
        grantAsked();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked URI names contact 5, the _ID the provider returns for Ann.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/5")));
        assertEquals("Ann", AppConfig.getCallerName());
        // Of the two numbers, the last row, "222", is the one kept.
        assertEquals("222", AppConfig.getCallerNumber());
        assertEquals("content://com.android.contacts/contacts/5/photo", AppConfig.getCallerImage());
        assertEquals("Ann", screen.callerName.getText().toString());
        assertEquals("222", screen.callerNumber.getText().toString());
    }

    @Test
    public void pickFromGallery_asksStorageAndStoresTheImage() {
        SetCallerInfoActivity screen = open();
        shadowOf(app).clearNextStartedActivities();
        // Tapping the default picture asks for storage permission and then opens a chooser.
        screen.callerImageDefault.performClick();
        grantAsked();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertEquals("content://media/external/images/media/8", AppConfig.getCallerImage());
        assertEquals(View.VISIBLE, screen.callerImage.getVisibility());

        // A cancelled pick, or one that brings no image, keeps the picture.
        screen.onActivityResult(141, Activity.RESULT_CANCELED, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        // An OK result without data also leaves the stored picture unchanged.
        screen.onActivityResult(141, Activity.RESULT_OK, new Intent());
        assertEquals("content://media/external/images/media/8", AppConfig.getCallerImage());
    }

    @Test
    public void deniedPermissions_thenReturning_keepsTypedTextAndAsksNoMore() {
        ActivityController<SetCallerInfoActivity> controller = Robolectric.buildActivity(SetCallerInfoActivity.class).setup();
        idle();
        // Only the first permission request is answered here, by hand, so that it can be denied.
        TedPermissionActivity asked = Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asked).getLastRequestedPermission();
        // Both requested permissions are denied, one result for each.
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        SetCallerInfoActivity screen = controller.get();
        screen.callerName.setText("Zed");
        screen.callerNumber.setText("999");
        // Clearing the started activities lets the final check see only what the resume below
        // starts.
        shadowOf(app).clearNextStartedActivities();

        // Pausing and resuming must neither reset the typed text nor ask for the denied
        // permissions again.
        controller.pause().resume();
        idle();
        assertEquals("Zed", screen.callerName.getText().toString());
        assertEquals("999", screen.callerNumber.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
