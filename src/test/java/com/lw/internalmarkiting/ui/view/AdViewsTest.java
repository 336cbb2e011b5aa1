/*
 * Builds each kind of ad view on a bare host activity and checks that each asks for an ad and
 * stays empty, since loads here end without an ad. It then binds a text-only native ad by hand to
 * check that the media view still shows it and hides the missing icon.
 */
package com.lw.internalmarkiting.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import a.d.b.d.a.t;
import a.d.b.d.e.a.t4;

import app.promo.PromoTestApp;
import app.promo.view.NativeAdBinder;

import com.brinorix.fakecallerid.prankcall.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PromoTestApp.class)
public class AdViewsTest {

    @Test
    public void adViewsAskForAnAdAndStayEmpty() {
        // AnimatingAdView zooms in and out for ever; frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // A real activity gives the views a themed context to inflate their layouts with.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Setting adType to small selects the small layout. A null AttributeSet leaves the
        // default, which the assertions show is the medium layout.
        AttributeSet small = Robolectric.buildAttributeSet().addAttribute(R.attr.adType, "small").build();
        NativeAdView nativeSmall = new NativeAdView(host, small);
        NativeAdView nativeDefault = new NativeAdView(host, null);
        NativeAdMediaView nativeMedia = new NativeAdMediaView(host, null);
        AdaptiveBannerView banner = new AdaptiveBannerView(host, null);
        PopAdView pop = new PopAdView(host, null);
        AnimatingAdView animating = new AnimatingAdView(host, null);
        // Two seconds of main-looper time lets the posted load callbacks run, including the posted
        // no-fill failure, before any view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(R.layout.ad_small, nativeSmall.layoutId);
        assertEquals(R.layout.ad_medium, nativeDefault.layoutId);
        // Native views add no child until an ad arrives, so zero children means no ad was filled.
        assertEquals(0, nativeSmall.getChildCount());
        assertEquals(0, nativeDefault.getChildCount());
        assertEquals(0, nativeMedia.getChildCount());
        // The banner holds its ad view, which nothing fills.
        assertEquals(1, banner.getChildCount());
        assertEquals(0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        // The pop view's root stays GONE because no ad ever loaded.
        assertEquals(View.GONE, pop.rootAdView.getVisibility());
        // A non-null animation shows that the zoom was started on the view itself.
        assertNotNull(animating.getAnimation());
    }

    /** A native ad with text only: no icon and no video source. */
    static class TextOnlyAd extends t4 {
        /**
         * The engine returns null for the media content, so no video controller is found. The icon
         * field c is left null, and a, e, f, g and h return null, leaving only the body, call to
         * action and headline.
         */
        TextOnlyAd() { a_5 = () -> null; }
        @Override public String a() { return null; }
        @Override public String b() { return "Body"; }
        @Override public String c() { return "Install"; }
        @Override public String d() { return "Headline"; }
        @Override public String e() { return null; }
        @Override public Double f() { return null; }
        @Override public String g() { return null; }
        @Override public t h() { return null; }
    }

    @Test
    public void nativeAdWithoutVideoIsShown() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NativeAdMediaView nativeMedia = new NativeAdMediaView(host, null);
        host.setContentView(nativeMedia);
        // Binding inflates the ad layout as the view's single child. With no icon present, the
        // icon card is set to GONE.
        new NativeAdBinder(nativeMedia, host).a(new TextOnlyAd());
        assertEquals(1, nativeMedia.getChildCount());
        assertEquals(View.GONE, nativeMedia.findViewById(R.id.cvIcon).getVisibility());
    }
}
