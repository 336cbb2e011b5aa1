package com.brinorix.fakecallerid.prankcall.activities;

import android.preference.PreferenceManager;

import app.promo.ads.ConsentLoader;
import app.promo.ads.InterstitialAds;
import app.promo.ads.PromoInitializer;
import app.promo.core.AdUtils;
import app.promo.data.PromoRepositoryImpl;
import app.promo.db.PromoRoomDatabase;
import app.promo.listener.PromoRegistry;

import com.brinorix.fakecallerid.prankcall.App;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;

/**
 * The app for home-screen tests: each test gets a new application, so the promo library's
 * process-wide singletons left by an earlier one are dropped before the app starts.
 */
public class MainScreenTestApp extends App {

    @Override
    public void onCreate() {
        if (AdUtils.requestQueue != null) AdUtils.requestQueue.stop();
        AdUtils.requestQueue = null;
        if (PromoRepositoryImpl.instance != null) {
            ((PromoRoomDatabase) ((PromoRepositoryImpl) PromoRepositoryImpl.instance).database).db.close();
        }
        PromoRepositoryImpl.instance = null;
        InterstitialAds.interstitialAd = null;
        ConsentLoader.mobileAdsInstance = null;
        PromoInitializer.promoReceived = false;
        PromoRegistry.listeners.clear();
        StartPromoDialog.dialog = null;
        deleteDatabase("promo_db");
        PreferenceManager.getDefaultSharedPreferences(this).edit().clear().commit();
        super.onCreate();
    }
}
