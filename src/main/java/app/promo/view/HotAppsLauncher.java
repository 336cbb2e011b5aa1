/*
 * Callback run when the ad flow completes: it opens HotAppsActivity and passes the view's
 * showVideoAd flag as the EXTRA_VIDEO_AD extra.
 */
package app.promo.view;

import android.content.Context;
import android.content.Intent;

import app.promo.core.AdCallback;

import com.lw.internalmarkiting.ui.activities.HotAppsActivity;
import com.lw.internalmarkiting.ui.view.HotPromoView;

public final class HotAppsLauncher implements AdCallback {

    public final HotPromoView promoView;

    public final Context context;

    public HotAppsLauncher(HotPromoView promoView, Context context) {
        this.promoView = promoView;
        this.context = context;
    }

    @Override
    public final void onComplete() {
        HotPromoView promoView = this.promoView;
        Context context = this.context;
        // Read at completion time, not at construction, so a change to the flag in the meantime is
        // honored.
        boolean showVideoAd = promoView.showVideoAd;
        Intent intent = new Intent(context, HotAppsActivity.class);
        intent.putExtra("EXTRA_VIDEO_AD", showVideoAd);
        context.startActivity(intent);
    }

}
