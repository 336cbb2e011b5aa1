/*
 * Settings screen for the shake trigger and for vibration. Each switch is a row layout plus a
 * CheckBox. A tap on the row toggles the box, and onCheckedChanged then recolours the row, starts
 * or stops ShakeService and stores the value. Turning shake on without overlay permission opens
 * the system overlay settings, and onActivityResult sets the box from the permission found on
 * return.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.shared.core.settings.config.AppConfig;
import app.promo.activity.BindingActivity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.services.ShakeService;

/**
 * Toggles for the shake trigger and for vibration. Both are kept in AppConfig.prefs under "shake_status" and
 * "vibration_status".
 */
public class SettingsActivity extends BindingActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.shakeMobile)
    public ConstraintLayout shakeMobile;


    @BindView(R.id.vibrateOnCall)
    public ConstraintLayout vibrate_layout;

    @BindView(R.id.shakeImageView)
    public ImageView shakeImageView;

    @BindView(R.id.vibrateImageView)
    public ImageView vibrateImageView;


    @BindView(R.id.shakeTextView)
    public TextView shakeTextView;


    @BindView(R.id.vibrateTextView)
    public TextView vibrateTextView;


    @BindView(R.id.vibrateTick)
    public CheckBox vibrateTick;

    @BindView(R.id.shakeTick)
    public CheckBox shakeTick;



    @Override
    public void initViews() {

        ButterKnife.bind(activity);
        ButterKnife.bind(activity);

        setSupportActionBar(this.toolbar);

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar2.setDisplayHomeAsUpEnabled(true);
            actionBar2.setDisplayShowHomeEnabled(true);
        }

        this.shakeMobile.setOnClickListener(this);
        this.vibrate_layout.setOnClickListener(this);


        // Builds a two-state tint for the boxes: the first state spec takes UncheckedColor and the
        // second takes CheckedColor.
        int UncheckedColor = getResources().getColor(R.color.colorAccent);
        int CheckedColor = getResources().getColor(R.color.colorPrimaryDark);
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-16842912},
                new int[]{16842912}}, new int[]{UncheckedColor, CheckedColor});

        if (Build.VERSION.SDK_INT >= 21) {

            vibrateTick.setButtonTintList(colorStateList);
            shakeTick.setButtonTintList(colorStateList);

        }

        // The listeners are attached first, so setting a stored "on" state below also sets the
        // icon and text colour; an "off" state keeps the layout's own.
        vibrateTick.setOnCheckedChangeListener(this);
        shakeTick.setOnCheckedChangeListener(this);

        // Shake shows as on only when it is stored as on and overlay permission is still held, so
        // a permission revoked in system settings shows as off.
        if (!isOverlayPermissionGranted() || !AppConfig.prefs.getBoolean("shake_status", false)) {
            shakeTick.setChecked(false);
        } else {
            shakeTick.setChecked(true);

        }

        vibrateTick.setChecked(AppConfig.isVibrationEnabled());

    }

    @Override
    public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
        switch (checkbox.getId()) {
            case R.id.shakeTick:
                // When permission is missing, the box stays checked while the user is in system
                // settings, and "shake_status" is still stored as true below. onActivityResult
                // sets the final state.
                if (isChecked) {
                    if (isOverlayPermissionGranted()) {
                        shakeTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null));
                        shakeImageView.setImageResource(R.drawable.shake_selected);
                        startService(new Intent(context, ShakeService.class));
                    } else {
                        startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())), 2222);
                    }
                } else {

                    shakeTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
                    shakeImageView.setImageResource(R.drawable.shake);

                    stopService(new Intent(context, ShakeService.class));

                }
                // Runs for both branches, so the stored flag follows the box state even when the
                // service was not started.
                AppConfig.prefs.edit().putBoolean("shake_status", isChecked).apply();

                break;
            case R.id.vibrateTick:
                if (isChecked) {
                    vibrateTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null));
                    vibrateImageView.setImageResource(R.drawable.vibrate_selected);

                } else {
                    vibrateTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
                    vibrateImageView.setImageResource(R.drawable.vibrate_un_seelcted);


                }

                AppConfig.prefs.edit().putBoolean("vibration_status", isChecked).apply();

                break;

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Always true below API 23, where the overlay permission is granted at install.
     */
    public boolean isOverlayPermissionGranted() {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this.context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2222) {
            if (isOverlayPermissionGranted()) {
                // The box is already checked from the tap that opened settings, so
                // setChecked(true) triggers no callback here. That is why the colours and the
                // service are set directly in this method.
                shakeTick.setChecked(true);
                shakeTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null));
                shakeImageView.setImageResource(R.drawable.shake_selected);
                startService(new Intent(context, ShakeService.class));
                return;
            }
            // This change does trigger onCheckedChanged, which restores the off colours, stops
            // ShakeService and stores "shake_status" as false.
            shakeTick.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Row taps only flip the box, so all side effects stay in onCheckedChanged.
        switch (v.getId()) {
            case R.id.shakeMobile:
                shakeTick.setChecked(!shakeTick.isChecked());
                break;
            case R.id.vibrateOnCall:
                vibrateTick.setChecked(!vibrateTick.isChecked());
                break;
        }

    }

}
