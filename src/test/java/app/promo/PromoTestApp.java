package app.promo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import app.promo.ads.RewardedVideoAds;
import app.promo.ads.InterstitialAds;
import app.promo.ads.PromoInitializer;
import app.promo.core.AdUtils;
import app.promo.data.PromoRepositoryImpl;
import app.promo.db.PromoRoomDatabase;
import app.promo.listener.PromoRegistry;

import com.brinorix.fakecallerid.prankcall.App;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import promo.server.PromoServer;

/**
 * The app for tests that reach the promo library: each test gets a new application, so the
 * library's process-wide singletons left by an earlier one are dropped before the app starts.
 */
public class PromoTestApp extends App {

    @Override
    public void onCreate() {
        // Stops the previous test's request queue before dropping it, so it doesn't keep running
        // into this test.
        if (AdUtils.requestQueue != null) AdUtils.requestQueue.stop();
        AdUtils.requestQueue = null;
        // Closes the old database before its file is deleted below.
        if (PromoRepositoryImpl.instance != null) {
            ((PromoRoomDatabase) ((PromoRepositoryImpl) PromoRepositoryImpl.instance).database).db.close();
        }
        PromoRepositoryImpl.instance = null;
        InterstitialAds.interstitialAd = null;
        RewardedVideoAds.mobileAdsInstance = null;
        PromoInitializer.promoReceived = false;
        PromoRegistry.listeners.clear();
        StartPromoDialog.dialog = null;
        // Deleting the database and clearing preferences means each test starts with an empty
        // promo cache and no stored state.
        deleteDatabase("promo_db");
        PreferenceManager.getDefaultSharedPreferences(this).edit().clear().commit();
        // The reset must happen before super.onCreate, so the app's start-up builds fresh
        // singletons.
        super.onCreate();
    }

    /** Starts the promo server with a data file and points the HTTP proxy setting at it. */
    public static void startServer(String data) throws Exception {
        int port = PromoServer.start(data);
        // HTTP requests that honour the default proxy properties go to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper and its clock while the network and worker threads go, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 30000);
    }

    /** As {@link #waitFor(BooleanSupplier)}, giving up after about the given milliseconds. */
    public static void waitFor(BooleanSupplier condition, int millis) throws InterruptedException {
        // Polls every 20 ms, so 30000 ms gives at most 1500 rounds. idleFor advances the looper
        // clock, and sleep gives real threads time to run.
        for (int i = 0; i < millis / 20 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs the remaining main-thread posts even after a timeout, so callers must still assert
        // the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
