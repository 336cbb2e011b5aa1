/*
 * Custom FrameLayout that reads a type and a background color from XML attributes and picks an ad
 * layout from the type. Its constructor then builds and starts a native ad load. The loader
 * builder receives an AdViewBinder, video options that start muted, and a NativeAdStateListener.
 * Each registration sits in its own try/catch, so a RemoteException is logged and the remaining
 * steps still run. The request from AdsHelper.getAdRequest() is sent only if the loader was built.
 */
package com.lw.internalmarkiting.ui.view;

import a.d.b.d.a.d_2;
import a.d.b.d.a.p;
import a.d.b.d.a.u;
import a.d.b.d.a.x.c_2;
import a.d.b.d.b.h_2;
import a.d.b.d.e.a.bk2;
import a.d.b.d.e.a.d5;
import a.d.b.d.e.a.fj2;
import a.d.b.d.e.a.l2;
import a.d.b.d.e.a.mi2;
import a.d.b.d.e.a.mj2;
import a.d.b.d.e.a.qj2;
import a.d.b.d.e.a.ya;
import app.promo.ads.AdsHelper;
import app.promo.view.AdViewBinder;
import app.promo.view.NativeAdStateListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brinorix.fakecallerid.prankcall.R;

public class NativeAdView extends FrameLayout {

    /**
     * Chosen from the type attribute. It stays 0 when the type is outside 1 to 3.
     */
    public int layoutId;

    /**
     * Read from attribute index 0, and 0 when the attribute is unset.
     */
    public int backgroundColor;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAdView, 0, 0);

        int type;
        try {
            // Index 1 holds the type. It defaults to 2, the medium layout, when missing.
            type = typedArray.getInt(1, 2);
            backgroundColor = typedArray.getColor(0, 0);
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }

        switch(type) {
            case 1: // small
                layoutId = R.layout.ad_small;
                break;

            case 2: // medium
                layoutId = R.layout.ad_medium;
                break;

            // Type 3 shares the medium layout with type 2.
            case 3:
                layoutId = R.layout.ad_medium;
                break;
        }

        p.h(context, "context cannot be null");
        fj2 adServices = qj2.a_5.c;
        ya adapterCreator = new ya();
        bk2 adLoaderBuilder = (bk2) new mj2(adServices, context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adapterCreator).b(context, false);

        // The binder and the listener below both receive this view.
        AdViewBinder adViewBinder = new AdViewBinder(this, context);
        try {
            adLoaderBuilder.f1(new d5(adViewBinder));
        } catch (RemoteException e) {
            h_2.A2("Failed to add google native ad listener", e);
        }

        // start muted
        u.a_2 videoOptionsBuilder = new u.a_2();
        videoOptionsBuilder.a = true;
        d_2 adLoader = null;
        u videoOptions = new u(videoOptionsBuilder, null);
        c_2.a_2 nativeOptionsBuilder = new c_2.a_2();
        nativeOptionsBuilder.d = videoOptions;
        c_2 nativeAdOptions = nativeOptionsBuilder.a();
        try {
            adLoaderBuilder.r2(new l2(nativeAdOptions));
        } catch (RemoteException e) {
            h_2.A2("Failed to specify native ad options", e);
        }

        NativeAdStateListener eventListener = new NativeAdStateListener(this);
        try {
            adLoaderBuilder.H1(new mi2(eventListener));
        } catch (RemoteException e) {
            h_2.A2("Failed to set AdListener.", e);
        }

        try {
            // If building throws, adLoader stays null and the request below is not sent.
            adLoader = new d_2(context, adLoaderBuilder.b3());
        } catch (RemoteException e) {
            h_2.v2("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.a(AdsHelper.getAdRequest());
    }
}
