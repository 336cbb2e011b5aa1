/*
 * Checks the interstitial promo screen after the application has received its promos from a local
 * server. It verifies that the screen shows the expected app name, that the install button is
 * enabled, and that the close control finishes the screen. The server runs once for the whole
 * class.
 */
package com.lw.internalmarkiting.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.promo.PromoTestApp;
import app.promo.ads.PromoInitializer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class InterstitialActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started in @BeforeClass, so it is already serving when the application comes up and
        // fetches its promos.
        PromoTestApp.startServer(PromoServer.DEFAULT_DATA);
    }

    @AfterClass
    public static void stopServer() {
        PromoServer.stop();
    }

    @Test
    public void interstitialShowsTheInterPromoAndCloses() throws Exception {
        // The application gathers the "inter" promos as it starts.
        PromoTestApp.waitFor(() -> PromoInitializer.promoReceived);
        // The activity is built only after the wait, so the promo data is already in place when
        // the screen is created.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterstitialActivity.class);
        InterstitialActivity activity = Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
        // Ringtone Maker is the inter promo that DEFAULT_DATA supplies.
        assertEquals("Ringtone Maker", activity.binding.appName.getText().toString());
        assertTrue(activity.binding.installButton.isEnabled());
        activity.binding.closeView.performClick();
        assertTrue(activity.isFinishing());
    }
}
