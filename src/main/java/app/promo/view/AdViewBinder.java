/*
 * Fills a freshly inflated UnifiedNativeAdView from the object passed to a(...) and puts it inside
 * the NativeAdView given at construction. The layout id and background color come from that
 * NativeAdView. Each child view is registered with the ad view, then the headline, body,
 * call-to-action, icon, rating and advertiser views are set or hidden by null checks. The object
 * is attached with setNativeAd, and video callbacks are added when present. Any previous content
 * of the NativeAdView is removed at the end, so each call replaces the shown ad.
 */
package app.promo.view;

import a.d.b.d.a.t;
import a.d.b.d.a.x.j_2;
import a.d.b.d.e.a.t4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lw.internalmarkiting.ui.view.NativeAdView;
import com.brinorix.fakecallerid.prankcall.R;

public final class AdViewBinder implements j_2.a_2 {

    public final NativeAdView adView;

    public final Context context;

    public AdViewBinder(NativeAdView adView, Context context) {
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final void a(j_2 nativeAd) {
        NativeAdView adView = this.adView;
        Context context = this.context;
        // Inflated with no parent, so nothing is attached here; it is added to adView only at the
        // end.
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(adView.layoutId, (ViewGroup) null);
        ((ConstraintLayout) nativeAdView.findViewById(R.id.main_layout)).setBackgroundColor(adView.backgroundColor);
        // Registering the children makes the matching getters below return them, so these calls
        // must come before those getters are used.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.d());
        String body = nativeAd.b();
        boolean hasVideoContent = false;
        // INVISIBLE (4) keeps the empty body's space so the layout doesn't shift; the icon, rating
        // and advertiser below use GONE (8) and collapse.
        if (body == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            nativeAdView.getBodyView().setVisibility(0);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            nativeAdView.getCallToActionView().setVisibility(0);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.c());
        }

        // The cast requires the argument's runtime class to be t4; any other throws
        // ClassCastException. Its field c is null-checked before c.b is read.
        t4 nativeAdImpl = (t4) nativeAd;
        if (nativeAdImpl.c == null) {
            nativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            nativeAdView.getIconView().setVisibility(0);
        }

        if (nativeAd.f() == null) {
            nativeAdView.getStarRatingView().setVisibility(8);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            nativeAdView.getStarRatingView().setVisibility(0);
        }

        if (nativeAd.a() == null) {
            nativeAdView.getAdvertiserView().setVisibility(8);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.a());
            nativeAdView.getAdvertiserView().setVisibility(0);
        }

        // Attaches the object only after every child view is registered and filled in.
        nativeAdView.setNativeAd(nativeAd);
        t videoController = nativeAd.h();
        // Video callbacks are only attached when the ad carries video content.
        synchronized (videoController.a_5) {
            if (videoController.b != null) {
                hasVideoContent = true;
            }
        }
        if (hasVideoContent) {
            videoController.a(new NativeAdVideoCallbacks(adView));
        }

        // Clearing first makes repeated calls replace the old ad instead of stacking views.
        adView.removeAllViews();
        adView.addView(nativeAdView);
    }

}
