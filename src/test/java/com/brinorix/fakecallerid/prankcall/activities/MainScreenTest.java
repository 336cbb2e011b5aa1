/*
 * Tests MainActivity's home screen under PromoTestApp: the permission request at launch, a start
 * promo fetched over HTTP from a local PromoServer, drawer toggling, the screen each button and
 * drawer entry starts, the privacy dialog, and the exit flow under request code 302. openHome
 * builds a new MainActivity and advances the looper one second before each test. The click helper
 * runs a view's listener and idles. nextIntent and nextStarted take started activities from the
 * application's queue one at a time, so consecutive assertions see consecutive starts. Tests that
 * compare started screens clear that queue first, so the launch's permission request is not read
 * instead.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.promo.PromoTestApp;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.R;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.lw.internalmarkiting.ui.activities.ExitActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class MainScreenTest {
    private Application app;
    private MainActivity main;

    @Before
    public void openHome() {
        app = RuntimeEnvironment.getApplication();
        // The authority is written out here, but it is the app package plus the same suffix the
        // other screen tests use.
        Robolectric.setupContentProvider(TedPermissionProvider.class, "com.brinorix.fakecallerid.prankcall.tedpermissionprovider");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void idle() {
        // Unlike a plain idle, this moves the clock on one second, so tasks posted with a delay in
        // that window run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private Intent nextIntent() {
        return shadowOf(app).getNextStartedActivity();
    }

    private String nextStarted() {
        // If nothing was started, getNextStartedActivity gives null and this throws a
        // NullPointerException, which fails the test.
        return nextIntent().getComponent().getClassName();
    }

    /** Runs the main looper while the network and worker threads go, for about the given time or until a dialog shows. */
    private Dialog waitForDialog(int millis) throws InterruptedException {
        // Makes millis / 20 rounds of 20 ms each, so 500 gives 25 rounds and 6000 gives 300. Only
        // a dialog that is showing counts, so a dismissed earlier one is passed over.
        for (int i = 0; i < millis / 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void opening_asksStorageAndContacts_thenShowsTheStartPromoOnTheFirstLaunchOnly() throws Exception {
        int port = PromoServer.start();
        // Plain HTTP requests in the JVM go through the local promo server as a proxy, so the
        // promo request reaches it and not the network.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        try {
            // The launch in openHome has already started the permission request, so it heads the
            // queue.
            Intent ask = nextIntent();
            assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
            String[] asked = ask.getStringArrayExtra(TedPermissionActivity.EXTRA_PERMISSIONS);
            // Exactly two permissions are requested, storage first and contacts second.
            assertEquals(2, asked.length);
            assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
            assertEquals(android.Manifest.permission.READ_CONTACTS, asked[1]);
            // Before permissions are granted, no promo appears during half a second of waiting.
            assertEquals(null, waitForDialog(500));

            shadowOf(app).grantPermissions(asked);
            Robolectric.buildActivity(TedPermissionActivity.class, ask).setup();
            // Once the grant is reported, the promo has up to six seconds to arrive over HTTP and
            // show.
            Dialog promo = waitForDialog(6000);
            assertTrue(promo != null);
            promo.dismiss();

            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A second launch shows no dialog within three seconds. The dismissed promo is no
            // longer showing, so waitForDialog does not count it.
            assertEquals(null, waitForDialog(3000));
        } finally {
            // Cleanup sits in finally so a failed assertion cannot leave the server running or the
            // proxy set for later tests.
            PromoServer.stop();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** The host draws no frames, so the drawer's settling step (run on each frame) is run here. */
    private void settleDrawer() {
        // Thirty rounds of 20 ms move the clock 600 ms, and each computeScroll call advances the
        // drawer's slide by one step.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.drawer.computeScroll();
        }
    }

    @Test
    public void menuIcon_togglesDrawer_andAnEntryClosesIt() {
        View menu = null;
        ViewGroup toolbar = main.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation icon is found as its ImageButton child; if there are
            // several, the last one wins, and if there are none, menu stays null and the click
            // fails.
            if (toolbar.getChildAt(i) instanceof ImageButton) menu = toolbar.getChildAt(i);
        }
        menu.performClick();
        settleDrawer();
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));
        menu.performClick();
        settleDrawer();
        assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));

        menu.performClick();
        settleDrawer();
        // The share entry is clicked while the drawer is open; it must close the drawer as well as
        // start its chooser.
        click(R.id.nav_share);
        settleDrawer();
        assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void unbinding_takesTheClickListenersOff() {
        // Binds the activity once more and unbinds that binding; the two views then having no
        // listeners shows their listeners were attached through ButterKnife.
        butterknife.ButterKnife.bind(main).unbind();
        assertFalse(main.findViewById(R.id.settings).hasOnClickListeners());
        assertFalse(main.findViewById(R.id.nav_share).hasOnClickListeners());
    }

    @Test
    public void callMeNow_opensTheStoredStylesCallScreen() {
        AppConfig.setCallScreenType("pie");
        // onResume is called by hand so the screen reads the just-stored "pie" style before the
        // button is pressed.
        main.onResume();
        shadowOf(app).clearNextStartedActivities();
        click(R.id.callMeNow);
        assertEquals(CallActivityOreoAndPie.class.getName(), nextStarted());
    }

    @Test
    public void callerInfo_opensCallerInfoScreen() {
        shadowOf(app).clearNextStartedActivities();
        click(R.id.callerInfo);
        assertEquals(SetCallerInfoActivity.class.getName(), nextStarted());
        click(R.id.navCallerInfo);
        // The drawer entry opens the same screen as the home button, and its intent is the second
        // one in the queue.
        assertEquals(SetCallerInfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void history_opensHistory_directAndFromDrawer() {
        shadowOf(app).clearNextStartedActivities();
        click(R.id.history);
        assertEquals(HistoryActivity.class.getName(), nextStarted());
        click(R.id.nav_history);
        assertEquals(HistoryActivity.class.getName(), nextStarted());
    }

    @Test
    public void settingsAndScheduleCall_openTheirScreens() {
        shadowOf(app).clearNextStartedActivities();
        click(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted());
        click(R.id.scheduleCall);
        assertEquals(ScheduleCallActivity.class.getName(), nextStarted());
    }

    @Test
    public void advanceSettings_opensAdvanceSettings() {
        shadowOf(app).clearNextStartedActivities();
        click(R.id.advanceSettings);
        assertEquals(AdvanceSettingsActivity.class.getName(), nextStarted());
    }

    @Test
    public void privacyPolicy_showsTextWithAccountAndEmail_gotItCloses() {
        click(R.id.nav_privacyPolicy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.textView)).getText().toString();
        // The full text is the failure message, so a mismatch shows what the dialog said.
        assertTrue(text, text.contains("Sample Developer"));
        assertTrue(text, text.contains("developer@mail.example"));
        dialog.findViewById(R.id.gotIt).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreApps_opensTheStoreSearch() {
        shadowOf(app).clearNextStartedActivities();
        click(R.id.nav_moreApps);
        Intent intent = nextIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Without a package check the screen opens the store's search for the publisher.
        assertEquals("market://search?q=pub:Sample+Developer", intent.getDataString());
    }

    @Test
    public void moreApps_withNoStoreApp_opensTheWebPage() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Developer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL has a resolving app registered here; nothing handles the market URI.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With the activity check on, starting an intent nothing resolves throws, so the test
        // expects the screen to fall back to the web page.
        shadowOf(app).checkActivities(true);
        shadowOf(app).clearNextStartedActivities();
        click(R.id.nav_moreApps);
        assertEquals(web.getDataString(), nextIntent().getDataString());
    }

    @Test
    public void share_sendsTheStoreLink() {
        shadowOf(app).clearNextStartedActivities();
        click(R.id.nav_share);
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Have fun with Fake Calls!!! https://play.google.com/store/apps/details?id=com.brinorix.fakecallerid.prankcall",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void rateUs_opensTheStorePage() {
        shadowOf(app).clearNextStartedActivities();
        click(R.id.RateUs);
        Intent intent = nextIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.brinorix.fakecallerid.prankcall", intent.getDataString());
    }

    @Test
    public void back_opensExit_andQuitThereClosesTheApp() {
        ShadowActivity shadowMain = shadowOf(main);
        main.onBackPressed();
        ShadowActivity.IntentForResult exitIntent = shadowMain.getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), exitIntent.intent.getComponent().getClassName());
        // The result for request code 302 is what decides whether the main screen closes.
        assertEquals(302, exitIntent.requestCode);

        // create alone is enough to find and click the exit screen's views.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, exitIntent.intent).create().get();
        exit.findViewById(R.id.viewQuit).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        // The exit screen's result is passed back by hand; RESULT_OK makes the main screen finish.
        shadowMain.receiveResult(exitIntent.intent, shadowOf(exit).getResultCode(), null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void quitEntry_opensExit_andCancelThereKeepsTheApp() {
        click(R.id.nav_quit);
        ShadowActivity.IntentForResult exitIntent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(302, exitIntent.requestCode);
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, exitIntent.intent).create().get();
        exit.findViewById(R.id.viewCancel).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
        // RESULT_CANCELED sent back the same way leaves the main screen running.
        shadowOf(main).receiveResult(exitIntent.intent, shadowOf(exit).getResultCode(), null);
        assertFalse(main.isFinishing());
    }
}
