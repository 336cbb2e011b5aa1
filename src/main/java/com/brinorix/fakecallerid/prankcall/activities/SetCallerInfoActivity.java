/*
 * Lets the user set the fake caller's name, number and picture by typing, by picking a phone
 * contact, by picking a gallery image or through a character handler. initViews fills the fields
 * from AppConfig, attaches the click handlers and asks for storage and contacts access before
 * loadCallerImage draws the stored picture. Contact and gallery picks come back through
 * onActivityResult, which writes to AppConfig at once. onResume redraws the picture from
 * AppConfig, and onBackPressed stores the typed name and number. AppConfig is the state shared by
 * all of these steps.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.shared.core.settings.config.AppConfig;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import app.promo.activity.BindingActivity;
import app.promo.view.PromoImageLoader;
import app.ui.handler.ContactPickClickListener;
import app.ui.handler.ContactsStoragePermissionListener;
import app.ui.handler.CharacterSelectClickListener;
import app.ui.handler.ReadStoragePermissionListener;
import app.ui.handler.SavedInfoDialogListener;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorix.fakecallerid.prankcall.R;

import java.util.List;

/**
 * Screen for editing the fake caller's name, number and picture. The current values come from AppConfig
 * and are written back to it when the user leaves.
 */
public class SetCallerInfoActivity extends BindingActivity {


    /**
     * Bound views are assigned by ButterKnife.bind in initViews, through
     * SetCallerInfoActivity_ViewBinding, so they are null until initViews has run.
     */
    @BindView(R.id.callerName)
    public EditText callerName;
    @BindView(R.id.callerNumber)
    public EditText callerNumber;
    @BindView(R.id.callerImage)
    public ImageView callerImage;
    @BindView(R.id.buttonSave)
    public TextView saveButton;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.callerImageDefault)
    public ImageView callerImageDefault;
    @BindView(R.id.selectFromContacts)
    public TextView selectFromContacts;
    @BindView(R.id.selectFromCharacters)
    public TextView selectFromCharacters;




    @Override
    public boolean onSupportNavigateUp(){
        // Finishes without writing the edited fields to AppConfig; only onBackPressed copies them.
        finish();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_caller_info;
    }

    @Override
    public void initViews() {
        // Must come first, since each later line in this method uses a bound field.
        ButterKnife.bind(activity);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Prefills the fields from the stored caller. A contact pick fills them again in
        // onActivityResult; typed text is kept when the screen comes back.
        callerName.setText(AppConfig.getCallerName());
        callerNumber.setText(AppConfig.getCallerNumber());



        selectFromCharacters.setOnClickListener(new CharacterSelectClickListener(this));

        saveButton.setOnClickListener(new SavedInfoDialogListener(this));
        callerImageDefault.setOnClickListener(new ContactsStoragePermissionListener(this));
        callerImage.setOnClickListener(new ReadStoragePermissionListener(this));
        selectFromContacts.setOnClickListener(new ContactPickClickListener(this));

        // Runs last, after the listeners are set, so the picture is drawn once the views are
        // wired.
        requestPermissionsAndLoad();
    }

    /**
     * Checks both permissions together: if either one is missing on API 23 or higher,
     * TedPermission asks for both. Only a grant draws the picture. A denial leaves the views as
     * the layout set them, and onResume will not redraw while access is lacking. Below API 23, or
     * with both permissions already held, the picture is drawn at once.
     */
    public final void requestPermissionsAndLoad() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0
                    || ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != 0) {
                TedPermission.create().setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        loadCallerImage();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermission) {

                    }
                }).setPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS").check();

            } else {
                loadCallerImage();
            }
        } else {
            loadCallerImage();
        }

    }

    /**
     * Opens a chooser for an image-pick intent on external storage images; the picked URI comes
     * back to onActivityResult under request code 141.
     */
    public void pickImageFromGallery(){
        Intent getPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(getPhoto, "Select Image"),141);
    }

    /**
     * AppConfig.getCallerImage() holds either the marker "no_image", the text of one of the built-in character strings,
     * or a URI or path for PromoImageLoader. Matching is exact text equality, so a character name
     * that is stored and then changed in a translation falls through to the loader branch.
     */
    public void loadCallerImage() {
        if (AppConfig.getCallerImage().equals("no_image")) {
            // The "no_image" marker, also written for contacts without a photo, shows the default
            // picture in place of callerImage.
            callerImage.setVisibility(View.GONE);
            callerImageDefault.setVisibility(View.VISIBLE);
        } else {
            if (AppConfig.getCallerImage().equals(getResources().getString(R.string.girl_friend))) {
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);
                callerImage.setImageResource(R.drawable.gf);
            } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.boy_friend))) {
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);
                callerImage.setImageResource(R.drawable.boyfriend);
            } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.police))) {
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);
                callerImage.setImageResource(R.drawable.police);
            } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.pizza))) {
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);
                callerImage.setImageResource(R.drawable.pizza);
            } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.mom))) {
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);
                callerImage.setImageResource(R.drawable.mom);
            } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.dad))) {
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);
                callerImage.setImageResource(R.drawable.dad);
            } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.shahid_afridi))) {
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);
                callerImage.setImageResource(R.drawable.shahid_afridi);
            } else {
                // Any other stored value, such as a gallery or contact photo URI, is passed to
                // PromoImageLoader. Both callbacks are empty, so a failed load still leaves
                // callerImage shown and the default hidden.
                callerImage.setVisibility(View.VISIBLE);
                callerImageDefault.setVisibility(View.GONE);

                PromoImageLoader.load(context, AppConfig.getCallerImage(), callerImage, new PromoImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String img;

        // Request code 7 carries a contact URI. Its row is read with all columns, and it is closed
        // after use.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK && intent != null) {
            Uri contactUri = intent.getData();
            //query the contactUri if not null
            if (contactUri != null) {
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                if (cursor != null) {
                    //let's move the first row
                    if (cursor.moveToFirst()) {
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                        String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // A contact with a PHOTO_ID stores its PHOTO_URI. Otherwise it stores the
                        // "no_image" marker, which loadCallerImage turns into the default picture.
                        if(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.Photo.PHOTO_ID)) != null){
                            img = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                        }
                         else {
                            img = "no_image";
                        }

                        Log.i("MyImageURI",img );
                        // A contact without a phone number saves nothing, so the stored name,
                        // number and image stay as they were.
                        if (Integer.valueOf(hasNumber) == 1) {
                            Cursor numbers = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "+ contactId, null, null);
                            if (numbers != null) {
                                // Each phone row of the contact overwrites AppConfig and both
                                // fields. For a contact with two numbers, the second row read is
                                // the one that remains.
                                while (numbers.moveToNext()) {
                                    String number = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    //grab the number
                                    AppConfig.setCallerName(name);
                                    AppConfig.setCallerNumber(number);
                                    // The picture is not redrawn here. onResume runs after this
                                    // result and redraws it from the stored value when both
                                    // permissions are held.
                                    AppConfig.setCallerImage(img);
                                    callerName.setText(name);
                                    callerNumber.setText(number);


                                }
                                numbers.close();
                            }
                        }
                    }
                    cursor.close();
                }
            }
        }

        // Only a picked image is used: a cancelled pick or an intent without data changes nothing.
        if (requestCode == 141 && resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            Uri uri = intent.getData();

            // Shows the picked image at once and stores its URI string, which the loader branch of
            // loadCallerImage draws again on later visits.
            callerImageDefault.setVisibility(View.GONE);
            callerImage.setVisibility(View.VISIBLE);
            PromoImageLoader.load(context, uri.toString(), callerImage, new PromoImageLoader.ImageLoadCallback() {
                @Override
                public void onLoaded() {

                }

                @Override
                public void onFailed() {

                }
            });

            AppConfig.setCallerImage(String.valueOf(uri));
        }

    }

    @Override
    public void onBackPressed() {

        // Stores only the text fields; the picture was already stored when it was picked.
        AppConfig.setCallerName(callerName.getText().toString());
        AppConfig.setCallerNumber(callerNumber.getText().toString());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The picture is reloaded on return once both permissions are held; the prompt itself is
        // raised only from initViews, so a denial does not bring it back on every return.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            // Reads the picture from AppConfig again, so values written in onActivityResult just
            // before this call appear on screen.
            loadCallerImage();
        }
    }
}
