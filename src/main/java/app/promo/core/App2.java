package app.promo.core;

import android.app.Application;
import android.content.Context;

import com.lw.internalmarkiting.ads.AppOpenManager;
import com.pixplicity.easyprefs.library.Prefs;

import app.promo.ads.RewardedVideoAds;
import app.promo.ads.InterstitialAds;
import app.promo.ads.PromoInitializer;
import app.promo.data.PromoRepository;
import app.promo.data.PromoRepositoryImpl;

import java.util.ArrayList;

/**
 * Application base of the promo library: keeps the application context and the promo repository,
 * sets up the preferences and starts the ads and promo loading.
 */
public class App2 extends Application {
    public static Context context;
    public static PromoRepository promoRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the ad loaders below read App2.context.
        context = getApplicationContext();
        new Prefs.Builder()
                .setContext(this)
                .setMode(MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        // Read only after build, which sets up the store this returns.
        PromoPrefs.preferences = Prefs.getPreferences();
        // Created before the loaders, which may reach the repository through App2.promoRepository.
        promoRepository = PromoRepositoryImpl.getInstance(this);
        InterstitialAds.loadInterstitial();
        RewardedVideoAds.loadRewardedVideoAd();
        PromoInitializer.init();
        new AppOpenManager(this, new ArrayList<>());
    }
}
