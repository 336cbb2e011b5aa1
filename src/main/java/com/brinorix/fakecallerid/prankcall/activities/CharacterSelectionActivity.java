/*
 * Lets the user choose the fake caller's picture and holds that choice in `selected` until Done is
 * pressed. Each built-in character button goes through showCharacter, which records the
 * character's display name. The gallery button first asks for READ_EXTERNAL_STORAGE through
 * TedPermission, then opens an image picker. Its result comes back to onActivityResult under
 * request code 141 and records the image URI instead. Whichever choice came last is the one
 * written to AppConfig.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.promo.activity.BindingActivity;
import app.shared.core.settings.config.AppConfig;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinorix.fakecallerid.prankcall.R;
import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;

/**
 * Picks the caller picture: a built-in character or a gallery image. Done stores it as the caller
 * image (the character's name, or the image URI) and returns.
 */
public class CharacterSelectionActivity extends BindingActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.characterName)
    public TextView characterName;
    @BindView(R.id.callerImage)
    public ImageView callerImage;
    /** The caller image Done stores; null until something is picked. */
    public String selected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_character_selection;
    }

    @Override
    public void initViews() {
        // Binding has to run before setSupportActionBar, because `toolbar` is only filled in by
        // the @BindView injection.
        ButterKnife.bind(activity);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * One handler serves all nine buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.girlFriend, R.id.boyFriend, R.id.police, R.id.pizza, R.id.mom, R.id.dad, R.id.shahidAfridi,
            R.id.doneBtn, R.id.fromGallery})
    public void OnButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.girlFriend:
                showCharacter(R.string.girl_friend, R.drawable.gf);
                break;
            case R.id.boyFriend:
                showCharacter(R.string.boy_friend, R.drawable.boyfriend);
                break;
            case R.id.police:
                showCharacter(R.string.police, R.drawable.police);
                break;
            case R.id.pizza:
                showCharacter(R.string.pizza, R.drawable.pizza);
                break;
            case R.id.mom:
                showCharacter(R.string.mom, R.drawable.mom);
                break;
            case R.id.dad:
                showCharacter(R.string.dad, R.drawable.dad);
                break;
            case R.id.shahidAfridi:
                showCharacter(R.string.shahid_afridi, R.drawable.shahid_afridi);
                break;
            case R.id.fromGallery:
                // If the permission is denied, the listener does nothing, so the current selection
                // and the stored caller image stay as they were.
                TedPermission.create().setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The request code 141 must match the check in onActivityResult, or the
                        // picked image is ignored.
                        startActivityForResult(Intent.createChooser(pick, "Select Image"), 141);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                    }
                }).setPermissions("android.permission.READ_EXTERNAL_STORAGE").check();
                break;
            case R.id.doneBtn:
                // Pressing Done with nothing picked still closes the screen, but it leaves the
                // previously stored caller image unchanged.
                if (selected != null) {
                    AppConfig.setCallerImage(selected);
                }
                finish();
                break;
        }
    }

    public void showCharacter(int nameRes, int imageRes) {
        // The resolved string is stored rather than the resource id, so a character choice is
        // saved as its name text. Any later pick overwrites it.
        selected = getString(nameRes);
        characterName.setText(nameRes);
        callerImage.setImageResource(imageRes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick, or a result with no data URI, fails this test and keeps the previous
        // selection.
        if (requestCode == 141 && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            selected = intent.getData().toString();
            // A gallery image has no character name, so the label is cleared instead of keeping
            // the last character's name.
            characterName.setText("");
            Glide.with(this).load(selected).into(callerImage);
        }
    }
}
