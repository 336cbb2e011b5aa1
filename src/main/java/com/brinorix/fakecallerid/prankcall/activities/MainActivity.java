/*
 * Runs the home screen with a side drawer. initViews binds the views and makes the toolbar's
 * navigation icon a custom menu button handled by MainDrawerToggleListener. It also reads the
 * chosen call screen type and requests storage and contacts access with MainPromoCallback as the
 * listener. Every tapped button, whether in the drawer or on the page, arrives in OnButtonClick,
 * which picks an action by view id and then closes the drawer. Quitting goes through ExitActivity
 * under request code 302, and onActivityResult closes the task's activities when that screen
 * returns RESULT_OK.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.shared.core.settings.config.AppConfig;
import app.common.util.navigation.ActivityLauncher;
import app.promo.core.AdUtils;
import app.promo.ads.InterstitialAds;
import core.marketing.utils.exceptions.EmailNotFoundException;
import app.promo.CancelClickListener;
import app.promo.activity.BindingActivity;
import app.ui.handler.MainDrawerToggleListener;
import app.ui.handler.MainPromoCallback;
import app.ui.handler.MainToAdvanceSettingsListener;
import app.ui.handler.MainToHistoryListener;
import app.ui.handler.MainToSetCallerInfoListener;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.ActionBarDrawerToggle;
import com.gun0912.tedpermission.normal.TedPermission;

import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends BindingActivity {
    public static final int INITIAL_VALUE = 0;
    public String storagePermission;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Call screen type read from AppConfig. It decides which call activity callMeNow opens and is
     * read again in onResume.
     */
    public String deviceModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(activity);
        setSupportActionBar(toolbar);
        setTitle("");

        Handler handler = new Handler();

        deviceModel = AppConfig.getCallScreenType();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // hide the drawer arrow and show the menu button as the navigation icon
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.menu_btn);
        // With the drawer indicator off, a navigation tap no longer opens the drawer by itself;
        // this listener receives the tap instead.
        toggle.setToolbarNavigationClickListener(new MainDrawerToggleListener(this));
        // register the toggle as a drawer listener
        drawer.addDrawerListener(toggle);

        // sync the toggle with the current drawer state
        toggle.syncState();

        // Picks WRITE_EXTERNAL_STORAGE when App.isPreAndroidQ() is true and READ_EXTERNAL_STORAGE
        // otherwise. The choice is kept in a field as well as used in the request below.
        storagePermission = App.isPreAndroidQ() ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;

        String[] permissions = {storagePermission, Manifest.permission.READ_CONTACTS};
        TedPermission.create().setPermissionListener(new MainPromoCallback(this)).setPermissions(permissions).check();

    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen here. It opens ExitActivity, and the app closes only if
        // that screen reports RESULT_OK.
        activity.startActivityForResult(new Intent(activity, ExitActivity.class), 302);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 302 must match the code used by onBackPressed and nav_quit. Any other result, such as a
        // cancel, leaves the app open.
        if (requestCode == 302 && resultCode == RESULT_OK) {
            // finishAffinity closes this activity and the ones below it in the same task, not only
            // this one.
            finishAffinity();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return to the screen, so a call screen type changed elsewhere applies
        // to the next callMeNow tap.
        deviceModel = AppConfig.getCallScreenType();
    }

    /**
     * No ids are listed here. MainActivity_ViewBinding attaches this method to thirteen views, and
     * the switch below tells them apart by id.
     */
    @OnClick
    public void OnButtonClick(View button) {
        switch (button.getId()) {
            case R.id.callMeNow:
                // Switching on a String throws NullPointerException when deviceModel is null, and
                // a value outside these cases opens nothing. For example, "oreo" and "pie" both
                // launch CallActivityOreoAndPie.
                switch (deviceModel) {
                    case "s8":
                    case "s9":
                    case "s10":
                    case "a50_70_80":
                    case "oppo":
                        ActivityLauncher.launch(context, CallActivitySAMSUNG.class);
                        break;
                    case "xiaomi_miui_9":
                    case "xiaomi_miui_10":
                        ActivityLauncher.launch(context, CallXIAOMI_MIUI_Activity.class);
                        break;
                    case "oreo":
                    case "pie":
                        ActivityLauncher.launch(context, CallActivityOreoAndPie.class);
                        break;
                }
                break;
            case R.id.navCallerInfo:
            // The drawer and page entries for caller info share one action. InterstitialAds runs
            // MainToSetCallerInfoListener, which carries out the next step.
            case R.id.callerInfo:
                InterstitialAds.showInterstitial(new MainToSetCallerInfoListener(this));
                break;
            case R.id.history:
                // The page history button opens HistoryActivity directly, while the drawer entry
                // below goes through InterstitialAds first.
                ActivityLauncher.launch(context, HistoryActivity.class);
                break;
            case R.id.settings:
                ActivityLauncher.launch(context, SettingsActivity.class);
                break;
            case R.id.scheduleCall:
                ActivityLauncher.launch(context, ScheduleCallActivity.class);
                break;
            case R.id.nav_history:
                InterstitialAds.showInterstitial(new MainToHistoryListener(this));
                break;
            case R.id.nav_privacyPolicy:
                try {
                    Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.privacypolicy);
                    dialog.setCancelable(true);
                    Button gotIt = (Button) dialog.findViewById(R.id.gotIt);
                    TextView policyText = (TextView) dialog.findViewById(R.id.textView);
                    // The policy text is a format string, filled below with the account name and
                    // then the contact address, in that order.
                    String policyFormat = AdUtils.getPrivacyPolicyText(context);
                    String accountName = AdUtils.getAccountName(context.getPackageName());
                    // contact address of the publishing account
                    String email;
                    // An account name without a case throws EmailNotFoundException before the text
                    // is set, so no dialog is shown for it.
                    switch (accountName) {
                        case "Jordan Example":
                            email = "jordan@mail.example";
                            break;
                        case "Northwind Studio":
                            email = "northwind@mail.example";
                            break;
                        case "Maple Studio":
                            email = "maple@mail.example";
                            break;
                        case "Cedar Labs":
                            email = "cedar@mail.example";
                            break;
                        case "Harbor Works":
                            email = "harbor@mail.example";
                            break;
                        case "Sample Developer":
                            email = "developer@mail.example";
                            break;
                        case "Pine Games":
                            email = "pine@mail.example";
                            break;
                        default:
                            throw new EmailNotFoundException("Email for this account is not found. If this is a new account then add new case for this account.");
                    }
                    policyText.setText(Html.fromHtml(String.format(policyFormat, accountName, email)));
                    gotIt.setOnClickListener(new CancelClickListener(dialog));
                    // Showing a dialog from a finishing activity can fail on a stale window, so
                    // the dialog is shown only while the screen is still alive.
                    if (!((Activity) context).isFinishing()) {
                        dialog.show();
                    }
                } catch (IOException e) {
                    // the policy text could not be loaded, so no dialog is shown
                }
                break;

            case R.id.nav_moreApps:
                // The store scheme is tried first. If no app handles it, ActivityNotFoundException
                // leads to the same listing opened as a web page instead.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:Sample+Developer")));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Developer")));
                }
                break;

            case R.id.advanceSettings:
                InterstitialAds.showInterstitial(new MainToAdvanceSettingsListener(this));
                break;

            case R.id.nav_quit:
                activity.startActivityForResult(new Intent(activity, ExitActivity.class), 302);
                break;

            case R.id.nav_share: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", activity.getString(activity.getApplicationInfo().labelRes));
                // The shared link is built from this app's package name, so it points at this
                // build's store listing.
                String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                intent.putExtra("android.intent.extra.TEXT", "Have fun with Fake Calls!!! " + storeLink);
                activity.startActivity(Intent.createChooser(intent, "Choose one"));
                break;
            }

            case R.id.RateUs:
                AdUtils.rateApp(context);
                break;
        }

        // Runs after every branch, including buttons outside the drawer and ids with no case.
        // Closing a drawer that is already closed has no visible effect.
        drawer.closeDrawer(GravityCompat.START);
    }
}
