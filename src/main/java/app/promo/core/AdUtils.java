package app.promo.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.brinorix.fakecallerid.prankcall.R;

import app.promo.data.PromoCallbackAdapter;
import app.promo.data.PromoRepositoryImpl;
import app.promo.data.model.PromoApp;
import app.promo.listener.MainThreadPromoListener;
import app.promo.listener.PromoListener;

import java.io.File;
import java.io.IOException;

/**
 * Helpers of the promo library: request queue, installed checks, store links and promo loading.
 */
public class AdUtils {
    /**
     * Created on first use and shared by every caller afterwards.
     */
    public static RequestQueue requestQueue;

    /**
     * One queue for the app, with a disk cache in the app's cache folder and the platform's
     * HttpURLConnection stack.
     */
    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The cache lives under the application's cache folder, so no Activity context is
            // kept.
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            // Started once, at creation; later calls return the running queue.
            requestQueue.start();
        }
        return requestQueue;
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flag 0 asks for no extra package details; only existence matters.
            App2.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNotInstalled(String packageName) {
        return !isInstalled(packageName);
    }

    public static boolean isBlank(String text) {
        // Whitespace-only text counts as blank.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Opens this app's page in the store app, or on the web when no store app is there.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market scheme opens the store app; with no app to handle it,
            // ActivityNotFoundException leads to the web page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // NEW_TASK lets a non-Activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Delivers the promos of a type to the listener on the main thread, then onRegistered: from the
     * local store when they were fetched within the last day, else fetched from the promo server.
     */
    public static void loadPromoApps(String type, PromoListener listener) {
        PromoRepositoryImpl repository = (PromoRepositoryImpl) App2.promoRepository;
        PromoListener mainThreadListener = new MainThreadPromoListener(listener);
        if (repository.isRecentlyShown(type)) {
            // Stored promos are sent one by one and then onRegistered, the same sequence as a
            // fresh fetch.
            for (PromoApp promoApp : repository.database.getPromosByType(type)) {
                mainThreadListener.onPromoUpdated(promoApp);
            }
            mainThreadListener.onRegistered();
        } else {
            repository.fetchPromosByType(type, new PromoCallbackAdapter(repository, mainThreadListener));
        }
    }

    /**
     * The privacy policy as an HTML format string: the account name goes first, the contact
     * address second.
     */
    public static String getPrivacyPolicyText(Context context) throws IOException {
        return context.getString(R.string.privacy_policy_text);
    }

    /**
     * The store account that publishes the given package (this app's own).
     */
    public static String getAccountName(String packageName) {
        return App2.context.getString(R.string.promo_account_name);
    }
}
