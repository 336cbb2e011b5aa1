/*
 * Adds the navigation promo view to a host activity against a local promo server. It checks that
 * the view shows a promo's image and name, and that clicking it opens that app's store page. The
 * server is stopped after the test.
 */
package com.lw.internalmarkiting.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.PromoTestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class NavPromoViewTest {

    @After
    public void stopServer() {
        PromoServer.stop();
    }

    @Test
    public void navPromoShowsItsImageAndNameAndOpensItsStorePage() throws Exception {
        PromoTestApp.startServer(PromoServer.DEFAULT_DATA);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavPromoView view = new NavPromoView(host, null);
        host.setContentView(view);
        // The wait is on the image root turning visible. The container and the name are asserted
        // only after that.
        PromoTestApp.waitFor(() -> view.binding.popAdView.rootAdView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.binding.popAdContainer.getVisibility());
        assertEquals("Voice Changer", view.binding.promoText.getText().toString());
        assertEquals(View.VISIBLE, view.binding.popAdView.rootAdView.getVisibility());

        view.binding.popAdContainer.performClick();
        // The store link is matched on the package id followed by '&', so any trailing query
        // parameters may vary.
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().contains("id=org.example.voicechanger&"));
    }
}
