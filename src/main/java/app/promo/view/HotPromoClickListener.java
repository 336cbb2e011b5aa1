/*
 * Click handler for the hot-apps promo. When the view's showIntersAd flag is off it opens
 * HotAppsActivity at once; otherwise it asks InterstitialAds to show an interstitial and lets
 * HotAppsLauncher open the screen when that completes.
 */
package app.promo.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.promo.ads.InterstitialAds;

import com.lw.internalmarkiting.ui.activities.HotAppsActivity;
import com.lw.internalmarkiting.ui.view.HotPromoView;

public final class HotPromoClickListener implements View.OnClickListener {

    public final HotPromoView promoView;

    public final Context context;

    public HotPromoClickListener(HotPromoView promoView, Context context) {
        this.promoView = promoView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {

        HotPromoView promoView = this.promoView;
        Context context = this.context;
        boolean showIntersAd = promoView.showIntersAd;
        if (!showIntersAd) {
            boolean showVideoAd = promoView.showVideoAd;
            Intent intent = new Intent(context, HotAppsActivity.class);
            intent.putExtra("EXTRA_VIDEO_AD", showVideoAd);
            context.startActivity(intent);
        } else {
            // Both paths send the same EXTRA_VIDEO_AD value; this one only defers the start until
            // onComplete.
            InterstitialAds.showInterstitial(new HotAppsLauncher(promoView, context));
        }
    }

}
