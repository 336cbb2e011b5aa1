/*
 * Fills process-wide statics when the application starts: the package name, a Handler on the main
 * looper, the screen width in dp, and the shared AppServices and AppConfig. It releases those
 * services when the application terminates. Other code reads these statics, so they hold values
 * only after onCreate has run.
 */
package com.brinorix.fakecallerid.prankcall;

import app.shared.core.settings.config.AppConfig;
import core.feature.main.impl.services.AppServices;
import app.promo.core.App2;
import common.util.Utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

public class App extends App2 {
    public static boolean recordingInProgress;
    public static String packageName;
    public static float screenWidthDp;
    /**
     * Volatile, so other threads see the Handler assigned in onCreate.
     */
    public static volatile Handler mainHandler;
    public static AppServices helper;

    @Override
    public void onCreate() {
        // The superclass setup runs first, before any static here is filled.
        super.onCreate();

        packageName = getApplicationContext().getPackageName();
        mainHandler = new Handler(getApplicationContext().getMainLooper());

        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        Point size = new Point();
        if (display != null) display.getSize(size);
        // A missing window manager or display leaves size at 0 by 0, so screenWidthDp comes from
        // width 0.
        screenWidthDp = Utils.pxToDp(size.x);

        helper = new AppServices(getApplicationContext());
        AppConfig.init(getApplicationContext());
    }
    public static boolean isPreAndroidQ() {
        // True for API level 28 and below, that is, every release before Q.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }
    public static int getScaledSize() {
        // A width of 360 dp gives 1.5 * 360 = 540.0, which is cast to 540. The cast truncates any
        // fraction toward zero.
        return (int) (1.5f * screenWidthDp);
    }

    /**
     * Sizes of 20 or less always return 25; for example width 2 and size 40 give 2 * 1.5 / 40 =
     * 0.075.
     */
    public static float getScale(float size) {
        if (size > 20) {
            return screenWidthDp * 1.5f / size;
        } else {
            return 25f;
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The services are stopped first and closed afterwards.
        helper.stop();
        helper.close();
    }

}
