/*
 * Lets the user pick a delay value that is saved for MyService, either through five preset buttons
 * or by typing a value in a dialog. A preset stores its value in selectedDelay and calls
 * applyDelay, which writes it to the "time_delay" preference, restarts MyService and closes the
 * screen. Both paths need the draw-over-other-apps permission. When it is missing, the settings
 * page is opened with a request code, and onActivityResult resumes the matching path once the
 * permission is present.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.shared.core.settings.config.AppConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.promo.activity.BindingActivity;
import app.promo.ads.InterstitialAds;
import app.ui.handler.TimeDialogOkListener;
import app.ui.handler.TimeUnitCheckedListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.services.MyService;

public class ScheduleCallActivity extends BindingActivity {
    public static final int NO_DELAY = 0;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    /**
     * Kept in a field so that applyDelay can still read it when it is re-entered from
     * onActivityResult after the permission page.
     */
    public int selectedDelay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_call;
    }

    @Override
    public void initViews() {
        // The toolbar stays null until ScheduleCallActivity_ViewBinding runs, so binding must come
        // before setSupportActionBar.
        ButterKnife.bind(activity);

        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Below API 23 (M) the overlay permission is granted at install, and there is no settings
     * screen to ask for it.
     */
    public boolean hasOverlayPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @OnClick
    public void OnButtonClick(View v) {
        // Presets count 60 per minute: oneMin stores 60, fiveMin 5*60 = 300, thirtyMin 30*60 =
        // 1800, and thirtySec stores 30.
        switch (v.getId()){
            case R.id.fiveMin:
                selectedDelay=5*60;
                applyDelay();
                break;
            case R.id.thirtySec:
                selectedDelay=30;
                applyDelay();
                break;
            case R.id.oneMin:
                selectedDelay=60;
                applyDelay();
                break;
            case R.id.fifteenMin:
                selectedDelay=(15*60);
                applyDelay();
                break;
            case R.id.thirtyMin:
                selectedDelay=(30*60);
                applyDelay();
                break;


            // addTime leaves selectedDelay unchanged and opens the time dialog. If the permission
            // is still missing, it goes through the settings page first with request code 2323.
            case R.id.addTime:
                if (!hasOverlayPermission()) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())), 2323);
                } else {
                    showTimeDialog();
                }

                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2222 comes from applyDelay and 2323 from the addTime click. The permission
        // is rechecked because the user can return from settings without granting it, and in that
        // case nothing happens and the screen stays open.
        if (requestCode == 2222 && hasOverlayPermission()) {
            applyDelay();
        }
        if (requestCode == 2323 && hasOverlayPermission()) {
            showTimeDialog();
        }
    }



    /**
     * Below API 23 hasOverlayPermission is true, so the settings intent is only sent on versions
     * where that page exists. The stop, write, start order means MyService is started only after
     * the new delay is saved, replacing any instance already running.
     */
    public void applyDelay() {

        if (!hasOverlayPermission()) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 2222);
        } else {
            activity.stopService(new Intent(activity, MyService.class));
            int delay = selectedDelay;
            AppConfig.prefs.edit().putInt("time_delay", delay).apply();
            activity.startService(new Intent(activity, MyService.class));
            finish();
        }
    }

    public final void showTimeDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.time_select_dialog);
        dialog.setCancelable(false);

        // The input is pre-filled with the stored delay, or 10 if none was saved yet, with seconds
        // checked. The OK listener is handed the dialog, the input and both unit buttons, and
        // dismissal by back press or outside touch is switched off.
        int delay = AppConfig.prefs.getInt("time_delay", 10);

        final ConstraintLayout mainLayout = (ConstraintLayout) dialog.findViewById(R.id.main_layout);
        final EditText time = (EditText) dialog.findViewById(R.id.timeInput);
        final TextView okBtn = (TextView) dialog.findViewById(R.id.ok);
        final RadioGroup timeGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        final RadioButton minsBtn = (RadioButton) dialog.findViewById(R.id.minutesBtn);
        final RadioButton secondsBtn = (RadioButton) dialog.findViewById(R.id.secondsBtn);

        time.setText(String.valueOf(delay));
        secondsBtn.setChecked(true);

        //ok button and time unit listeners
        okBtn.setOnClickListener(new TimeDialogOkListener(this,time,secondsBtn,dialog,minsBtn));
        timeGroup.setOnCheckedChangeListener(new TimeUnitCheckedListener(time));

        // The dialog takes 80% of the screen width, so a screen 1080 pixels wide gives 864. The
        // cast assumes the layout's parent is a FrameLayout.
        int myWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.80F);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        params.width = myWidth;
        params.gravity = Gravity.CENTER;

        // Skips showing a window for an activity that is already finishing.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        mainLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        // The screen closes only when the ad callback runs finish; returning true marks the up
        // event as handled.
        InterstitialAds.showInterstitial(this::finish);
        return true;
    }

    @Override
    public void onBackPressed() {
        InterstitialAds.showInterstitial(this::finish);
    }
}
