/*
 * Shows an app-open ad each time the app process comes to the foreground, using a cached ad that
 * is reloaded when missing or older than four hours. The constructor registers per-activity
 * lifecycle callbacks, which keep currentActivity set to the latest started or resumed activity
 * and clear it on destroy. It also adds a process lifecycle observer whose onStart calls
 * showAdIfAvailable. That method skips excluded activities, and shows the cached ad when none is
 * showing and the cache is still valid. Otherwise it calls fetchAd, which stores the next loaded
 * ad and its load time for isAdAvailable to check.
 */
package com.lw.internalmarkiting.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.promo.core.App2;
import app.promo.ads.AdsHelper;
import app.promo.ads.AppOpenManagerCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until a load succeeds. Together with loadTime it forms the cache that isAdAvailable
     * tests.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public final App2 application;
    public Activity currentActivity;

    /**
     * Static, so it is shared by all instances. It is read but never written in this file.
     */
    public static boolean isShowingAd = false;

    /**
     * Epoch milliseconds of the last successful load. The initial 0 never matters alone, because
     * appOpenAd is still null then.
     */
    public long loadTime = 0;
    /**
     * Matched against getSimpleName, so entries must be simple class names, not fully qualified
     * ones.
     */
    public List<String> excludedActivities;

    public AppOpenManager(App2 application, List<String> excludedActivities) {
        Timber.d("AppOpenManager Constructor");
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onCreate(@androidx.annotation.NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStart(@androidx.annotation.NonNull LifecycleOwner owner) {
                Timber.d("onStart");
                // The process owner's onStart fires when the app as a whole moves to the
                // foreground, not once for each activity start.
                showAdIfAvailable();
            }

            @Override
            public void onResume(@androidx.annotation.NonNull LifecycleOwner owner) {

            }

            @Override
            public void onPause(@androidx.annotation.NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStop(@androidx.annotation.NonNull LifecycleOwner owner) {

            }

            @Override
            public void onDestroy(@androidx.annotation.NonNull LifecycleOwner owner) {

            }
        });
        this.excludedActivities = excludedActivities;
    }


    public void fetchAd() {
        Timber.d("fetchAd");
        // Returns early while a fresh ad is cached, so a new request never replaces a usable ad.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(@NonNull AppOpenAd ad) {
                Timber.d("onAppOpenAdLoaded");
                // Set only on success. A failed load leaves both fields as they were, so the next
                // foreground start tries again through fetchAd.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAppOpenAdFailedToLoad(@NonNull LoadAdError error) {
                Timber.d("onAppOpenAdFailedToLoad");
            }
        };
        AdRequest request = AdsHelper.getAdRequest();
        // The load runs asynchronously and requests a portrait ad. The result arrives later in
        // loadCallback.
        AppOpenAd.load(
                application, "ca-app-pub-0000000000000000/0000000000", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        Timber.d("isAdAvailable");
        // Example: an ad loaded at time t is available until just before t+4h. At exactly 4h,
        // 14,400,000 ms, the strict < makes it unavailable.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private void showAdIfAvailable() {
        Timber.d("showAdIfAvailable");
        for (int i = 0; i < excludedActivities.size(); i++) {
            // Compares the current activity's simple class name with each entry. A match returns
            // without showing or fetching.
            if (currentActivity.getClass().getSimpleName().equals(excludedActivities.get(i))) {
                return;
            }
        }
        if (!isShowingAd && isAdAvailable()) {
            Timber.d("Will show ad.");
            AppOpenManagerCallback callback = new AppOpenManagerCallback(AppOpenManager.this);
            appOpenAd.show(currentActivity, callback);
        } else {
            Timber.d("Can not show ad.");
            // Also reached while an ad is showing. fetchAd then does nothing if the cached ad is
            // still valid.
            fetchAd();
        }
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Timber.d("onActivityCreated : %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Timber.d("onActivityStarted : %s", activity.getClass().getSimpleName());
        // Started and resumed both update this field, so it tracks the activity most recently
        // brought forward, which is the one show is given.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Timber.d("onActivityResumed : %s", activity.getClass().getSimpleName());
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Timber.d("onActivityStopped : %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Timber.d("onActivityPaused : %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Timber.d("onActivitySaveInstanceState : %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Timber.d("onActivityDestroyed : %s", activity.getClass().getSimpleName());
        // Cleared on every destroy, even when the destroyed activity is not the one currently
        // stored.
        currentActivity = null;
    }
}
