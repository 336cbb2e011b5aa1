/*
 * Exercises the hot-apps entry point against a local promo server, using one data set with three
 * hot promos and one with none. A helper adds the view to a host, then waits for the repository to
 * mark the hot group as recently shown and for the container to turn visible. With promos, the
 * test checks the count, the launched list, a store click and the server ping. Without promos, it
 * checks that the button stays hidden, the list stays empty and no ping is sent. The server is
 * stopped after each test.
 */
package com.lw.internalmarkiting.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.PromoTestApp;
import app.promo.core.App2;
import app.promo.data.PromoRepositoryImpl;

import com.lw.internalmarkiting.ui.activities.HotAppsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class HotPromoViewTest {

    @After
    public void stopServer() {
        PromoServer.stop();
    }

    private HotPromoView showHotPromoView(AppCompatActivity host) throws Exception {
        HotPromoView view = new HotPromoView(host, null);
        host.setContentView(view);
        // The first wait ends once the repository reports the hot group as recently shown.
        PromoTestApp.waitFor(() -> ((PromoRepositoryImpl) App2.promoRepository).isRecentlyShown("hot"));
        // The 500 ms bound keeps this wait short when the container never turns visible, as
        // happens in the test without hot promos.
        PromoTestApp.waitFor(() -> view.binding.container.getVisibility() == View.VISIBLE, 500);
        return view;
    }

    @Test
    public void hotAppsButtonShowsTheCountAndOpensTheHotAppsList() throws Exception {
        PromoTestApp.startServer(PromoServer.DEFAULT_DATA);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotPromoView view = showHotPromoView(host);
        assertEquals(View.VISIBLE, view.binding.container.getVisibility());
        // The count text shows 3, the number of hot promos in DEFAULT_DATA.
        assertEquals("3", view.binding.countText.getText().toString());

        // Asked for an interstitial first: none is ever loaded, so the list opens at once.
        view.setShowIntersAd(true);
        // The video flag reaches the list screen as the EXTRA_VIDEO_AD extra, which is checked
        // below.
        view.setShowVideoAd(true);
        view.binding.hotAppsButton.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(HotAppsActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("EXTRA_VIDEO_AD", false));

        HotAppsActivity hotApps = Robolectric.buildActivity(HotAppsActivity.class, intent).setup().get();
        // Rows appear as the list loads, so the test waits for all three before touching any of
        // them.
        PromoTestApp.waitFor(() -> hotApps.binding.recyclerView.getChildCount() == 3);
        assertEquals(3, hotApps.binding.recyclerView.getChildCount());
        assertEquals(View.GONE, hotApps.binding.progressView.getVisibility());
        // The video ad slot shows, and stays empty: the ad stand-in never fills.
        assertEquals(View.VISIBLE, hotApps.binding.nativeAdMediaView.getVisibility());
        assertEquals(0, hotApps.binding.nativeAdMediaView.getChildCount());

        // Clicking the first row opens the store page for its package and reports the click to the
        // server as one ping.
        hotApps.binding.recyclerView.getChildAt(0).performClick();
        Intent store = shadowOf(hotApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string is passed as the failure message, so a mismatch prints the actual URL.
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id=org.example.weather&"));
        // The ping can arrive after the click returns, so the count is polled before it is
        // asserted.
        PromoTestApp.waitFor(() -> PromoServer.getPingCount() == 1);
        assertEquals(1, PromoServer.getPingCount());

        assertTrue(hotApps.onSupportNavigateUp());
        assertTrue(hotApps.isFinishing());
    }

    @Test
    public void withoutHotPromosTheButtonStaysHiddenAndTheListEmpty() throws Exception {
        // This data set holds no hot promos.
        PromoTestApp.startServer("/promo-server/promos-no-hot.json");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotPromoView view = showHotPromoView(host);
        assertEquals(View.GONE, view.binding.container.getVisibility());

        Intent intent = new Intent(host, HotAppsActivity.class);
        HotAppsActivity hotApps = Robolectric.buildActivity(HotAppsActivity.class, intent).setup().get();
        // An empty list is detected by the progress view going GONE, because no rows will ever
        // appear to wait for.
        PromoTestApp.waitFor(() -> hotApps.binding.progressView.getVisibility() == View.GONE);
        assertEquals(View.GONE, hotApps.binding.progressView.getVisibility());
        assertEquals(0, hotApps.binding.recyclerView.getChildCount());
        hotApps.onBackPressed();
        assertTrue(hotApps.isFinishing());
        // No row was clicked, so the server received no ping.
        assertFalse(PromoServer.getPingCount() > 0);
    }
}
