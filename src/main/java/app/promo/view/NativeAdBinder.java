/*
 * Builds a native ad layout with media for the object passed to a(...) and swaps it into the
 * NativeAdMediaView given at construction. It inflates native_ad, registers the media, headline,
 * body, call-to-action, icon, price and store views on the UnifiedNativeAdView inside, fills each
 * or hides it by a null check, and attaches the object with setNativeAd. A cm2 is then built from
 * the object's a_5.W5() result, used to pass on getVideoController() and to add
 * NativeMediaVideoCallbacks, and the old content is replaced under a 400 ms AutoTransition.
 */
package app.promo.view;

import a.d.b.d.a.x.j_2;
import a.d.b.d.b.h_2;
import a.d.b.d.e.a.cm2;
import a.d.b.d.e.a.t4;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lw.internalmarkiting.ui.view.NativeAdMediaView;
import com.brinorix.fakecallerid.prankcall.R;

public final class NativeAdBinder implements j_2.a_2 {

    public final NativeAdMediaView adMediaView;

    public final Context context;

    public NativeAdBinder(NativeAdMediaView adMediaView, Context context) {
        this.adMediaView = adMediaView;
        this.context = context;
    }

    @Override
    public final void a(j_2 nativeAd) {
        cm2 videoController;
        NativeAdMediaView adMediaView = this.adMediaView;
        Context context = this.context;
        // Inflated with adMediaView as parent for layout params but not attached; it is added only
        // at the end, after the old views are removed.
        View adView = LayoutInflater.from(context).inflate(R.layout.native_ad, adMediaView, false);
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) adView.findViewById(R.id.ad_view);
        nativeAdView.setVisibility(View.VISIBLE);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.d());
        // Selecting the headline lets a marquee ellipsize scroll, if the layout sets one.
        nativeAdView.getHeadlineView().setSelected(true);
        // An empty body, call-to-action, price or store becomes INVISIBLE (4), keeping its space
        // so the rest of the layout doesn't move.
        if (nativeAd.b() == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.c());
        }

        t4 nativeAdImpl = (t4) nativeAd;
        // Toggles the cvIcon wrapper rather than the icon view, so the wrapper disappears with it
        // and GONE collapses its space. The t4 cast above throws for any other argument class.
        if (nativeAdImpl.c == null) {
            nativeAdView.findViewById(R.id.cvIcon).setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            nativeAdView.findViewById(R.id.cvIcon).setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            nativeAdView.getPriceView().setVisibility(4);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            nativeAdView.getStoreView().setVisibility(4);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.g());
        }

        nativeAdView.setNativeAd(nativeAd);

        try {
            // A RemoteException from these calls is passed to h_2.v2 and leaves videoController
            // null.
            if (nativeAdImpl.a_5.W5() != null) {
                videoController = new cm2(nativeAdImpl.a_5.W5());
            } else {
                videoController = null;
            }
        } catch (RemoteException e) {
            h_2.v2("", e);
            videoController = null;
        }

        try {
            // videoController is null when the branch above found no video source or its call
            // failed; then no video controller is read.
            if (videoController != null && videoController.a.getVideoController() != null) {
                // A RemoteException here is passed to h_2.v2 and doesn't stop the binding; the
                // callbacks below are still added whenever videoController exists.
                videoController.b.b(videoController.a.getVideoController());
            }
        } catch (RemoteException e) {
            h_2.v2("Exception occurred while getting video controller", e);
        }

        if (videoController != null) videoController.b.a(new NativeMediaVideoCallbacks(adMediaView));
        // Removal happens before the transition begins, so its captured start state is already
        // empty and only the new view's arrival animates over 400 ms.
        adMediaView.removeAllViews();
        try {
            // getParent() is cast to ViewGroup; a failing cast or transition call is printed, and
            // the view is still added below.
            ViewGroup parent = (ViewGroup) adMediaView.getParent();
            android.transition.Transition transition = new android.transition.AutoTransition();
            transition.setDuration(400L);
            android.transition.TransitionManager.beginDelayedTransition(parent, transition);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adMediaView.addView(adView);
    }

}
