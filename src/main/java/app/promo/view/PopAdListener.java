/*
 * Image-load callback for a pop ad that toggles the ad's root view: a successful load shows it and
 * a failure hides it.
 */
package app.promo.view;

import com.lw.internalmarkiting.ui.view.PopAdView;

public class PopAdListener implements PromoImageLoader.ImageLoadCallback {
    public final PopAdView popAdView;

    @Override
    public void onLoaded() {
        // 0 is View.VISIBLE.
        this.popAdView.rootAdView.setVisibility(0);
    }

    @Override
    public void onFailed() {
        // 8 is View.GONE, so a failed ad takes no layout space.
        this.popAdView.rootAdView.setVisibility(8);
    }

    public PopAdListener(PopAdView popAdView) {
        this.popAdView = popAdView;
    }
}
