/*
 * Builds an ad view when constructed and adds it as this layout's only child. getAdSize takes the
 * screen width in dp and derives a height by scaling between fixed banner shapes. That height is
 * then clamped between 50 and a cap from screen height, with a fixed size used when resources are
 * unavailable.
 */
package com.lw.internalmarkiting.ui.view;

import a.d.b.d.a.f_2;
import a.d.b.d.a.h_2;
import a.d.b.d.e.a.um;
import app.promo.core.App2;
import app.promo.ads.AdsHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class AdaptiveBannerView extends FrameLayout {
    public AdaptiveBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Context appContext = App2.context;

        h_2 adView = new h_2(context);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.a(AdsHelper.getAdRequest());
        this.addView(adView);
    }

    private f_2 getAdSize() {
        Context context = getContext();
        // Determine the screen width (less decorations) to use for the ad width.
        int adWidth = getAdWidth();

        f_2 defaultSize = f_2.a_5;
        Handler handler = um.a_5;
        Resources resources;
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            // Screen height in dp, rounded; for example, 2220 px at density 2.625 gives 846.
            screenHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels : displayMetrics.widthPixels)
                    / displayMetrics.density);
        } else {
            // -1 marks missing context or resources and selects the fixed fallback size below.
            screenHeight = -1;
        }

        // Get adaptive ad size and return for setting on the ad view.
        f_2 adSize;
        if (screenHeight == -1) {
            adSize = f_2.i;
        } else {
            // The cap is 15% of screen height, never above 90; for 846 dp, 15% rounds to 127, so
            // the cap is 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            float ratio;
            float baseHeight;
            int scaledHeight;
            // Wide widths scale from 728x90, middle widths from 468x60 and narrow ones from
            // 320x50, with fixed heights 81 and 68 in the gaps between bands. Example: 411 dp
            // gives 411/320*50 = 64.2, rounded to 64.
            if (adWidth > 655) {
                ratio = adWidth / 728.0F;
                baseHeight = 90.0F;
                scaledHeight = Math.round(ratio * baseHeight);
            } else if (adWidth > 632) {
                scaledHeight = 81;
            } else if (adWidth > 526) {
                ratio = adWidth / 468.0F;
                baseHeight = 60.0F;
                scaledHeight = Math.round(ratio * baseHeight);
            } else if (adWidth > 432) {
                scaledHeight = 68;
            } else {
                ratio = adWidth / 320.0F;
                baseHeight = 50.0F;
                scaledHeight = Math.round(ratio * baseHeight);
            }
            // Clamps to at most maxHeight and at least 50, and the floor wins when the cap is
            // lower: a 300 dp screen caps at 45 but still yields 50.
            int height = Math.max(Math.min(scaledHeight, maxHeight), 50);
            adSize = new f_2(adWidth, height);
        }
        adSize.n = true;
        return adSize;
    }

    private int getAdWidth() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Width in dp, truncated toward zero: 1080 px at density 2.625 gives 411.
        return (int) (widthPixels / density);
    }

    private DisplayMetrics getDisplayMetrics() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
