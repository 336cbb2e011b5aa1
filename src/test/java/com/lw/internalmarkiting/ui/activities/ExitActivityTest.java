/*
 * Opens the exit screen against a local promo server. It checks that the screen shows the exit
 * promos, that each button starts the expected store intent, and that Quit finishes with
 * RESULT_OK. A fresh server is started before each test and stopped after it.
 */
package com.lw.internalmarkiting.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.PromoTestApp;

import com.brinorix.fakecallerid.prankcall.R;
import com.lw.internalmarkiting.ui.view.ExitPromoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class ExitActivityTest {

    @Before
    public void startServer() throws Exception {
        // The exit images zoom in and out for ever; frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // The server has to be up before the exit screen asks for its promos. DEFAULT_DATA is the
        // promo set that the counts and package ids below rely on.
        PromoTestApp.startServer(PromoServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        // Stopped after every test so that no server outlives the test that started it.
        PromoServer.stop();
    }

    /** Opens the exit screen for a result, as the main screen does on Back. */
    private ExitActivity openExitScreen(AppCompatActivity host) {
        // Starting the screen for a result gives it a caller for the result it sets on Quit. The
        // shadow captures the intent instead of launching it, and the activity is then built from
        // that captured intent.
        host.startActivityForResult(new Intent(host, ExitActivity.class), 302);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
    }

    @Test
    public void exitScreenShowsExitPromosAndItsButtonsWork() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExitActivity exit = openExitScreen(host);
        ExitPromoView promoView = exit.findViewById(R.id.exitPromoView);
        View ad1 = exit.findViewById(R.id.ad1);
        View ad2 = exit.findViewById(R.id.ad2);
        // Each image shows when its own load ends.
        PromoTestApp.waitFor(() -> ad1.getVisibility() == View.VISIBLE && ad2.getVisibility() == View.VISIBLE);
        // DEFAULT_DATA yields two exit promos here, so ad1 and ad2 are filled and ad3 stays GONE.
        assertEquals(2, promoView.promoApps.size());
        assertEquals(View.VISIBLE, ad1.getVisibility());
        assertEquals(View.VISIBLE, ad2.getVisibility());
        assertEquals(View.GONE, exit.findViewById(R.id.ad3).getVisibility());
        ad1.performClick();
        // The store link is matched on the package id followed by '&', so any query parameters
        // after it may vary.
        assertTrue(shadowOf(exit).getNextStartedActivity().getDataString().contains("id=org.example.flashlight&"));

        exit.findViewById(R.id.viewRateUs).performClick();
        Intent rate = shadowOf(exit).getNextStartedActivity();
        // Rate Us points at this app's own package through the market scheme.
        assertEquals("market://details?id=" + exit.getPackageName(), rate.getDataString());

        // Quit both finishes the screen and hands RESULT_OK back to the host that started it.
        exit.findViewById(R.id.viewQuit).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
    }
}
