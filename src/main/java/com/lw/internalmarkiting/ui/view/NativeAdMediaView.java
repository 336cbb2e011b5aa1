/*
 * Starts an ad load as soon as the view is constructed. setupAd creates a loader builder for the
 * ad unit and registers a NativeAdBinder holding this view and context. It then attaches an
 * options object and a NativeAdMediaListener for this view, builds the loader and sends
 * AdsHelper's shared request. Each step catches RemoteException, logs it and carries on, so one
 * failed registration does not stop the rest.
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
import app.promo.core.App2;
import app.promo.ads.AdsHelper;
import app.promo.view.NativeAdBinder;
import app.promo.view.NativeAdMediaListener;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdMediaView extends FrameLayout {
    public NativeAdMediaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        setupAd(context);
    }

    private void setupAd(Context context) {
        Context appContext = App2.context;

        p.h(context, "context cannot be null");
        fj2 adClient = qj2.a_5.c;
        ya adapterCreator = new ya();
        adClient.getClass();
        bk2 adLoaderBuilder = (bk2) new mj2(adClient, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(context, false);
        // The binder gets this view and the constructing context, not App2.context.
        NativeAdBinder binder = new NativeAdBinder( this, context);


        try {
            adLoaderBuilder.f1(new d5(binder));
        } catch (RemoteException e) {
            h_2.A2("Failed to add google native ad listener", e);
        }

        // Create a VideoOptions.
        u.a_2 videoOptionsBuilder = new u.a_2();
        videoOptionsBuilder.a = true;
        u videoOptions = new u(videoOptionsBuilder, null);

        // Create a NativeAdOptions.Builder and pass the video options
        c_2.a_2 builder = new c_2.a_2();
        builder.d = videoOptions;

        // Create the native ad options with the video options set
        c_2 nativeAdOptions = builder.a();

        try {
            adLoaderBuilder.r2(new l2(nativeAdOptions));
        } catch (RemoteException e) {
            h_2.A2("Failed to specify native ad options", e);
        }

        try {
            adLoaderBuilder.H1(new mi2(new NativeAdMediaListener(this)));
        } catch (RemoteException e) {
            h_2.A2("Failed to set AdListener.", e);
        }

        d_2 adLoader = null;
        try {
            // If building fails, adLoader stays null and no ad is requested.
            adLoader = new d_2(context, adLoaderBuilder.b3());
        } catch (RemoteException e) {
            h_2.v2("Failed to build AdLoader.", e);
        }

        // Uses the same shared request as AdaptiveBannerView, both taken from
        // AdsHelper.getAdRequest.
        if (adLoader != null) adLoader.a(AdsHelper.getAdRequest());
    }
}
