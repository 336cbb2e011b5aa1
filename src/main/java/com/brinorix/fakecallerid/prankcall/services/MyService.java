/*
 * Started service that schedules one fake call. Each start reads "time_delay" (default 10) and
 * reposts the call runnable, so a repeated start restarts the countdown instead of queuing a
 * second call. When the runnable fires, openCallScreen chooses an activity from
 * AppConfig.getCallScreenType(), launches it and stops the service. onDestroy removes any call
 * still pending.
 */
package com.brinorix.fakecallerid.prankcall.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;
import com.brinorix.fakecallerid.prankcall.activities.CallActivitySAMSUNG;
import com.brinorix.fakecallerid.prankcall.activities.CallXIAOMI_MIUI_Activity;

/**
 * The scheduled call: "time_delay" seconds after it starts, it opens the stored style's call
 * screen and stops. Stopping it first cancels the pending call.
 */
public class MyService extends Service {
    public final Handler handler = new Handler();
    public final Runnable call = this::openCallScreen;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int delay = AppConfig.prefs.getInt("time_delay", 10);
        // Removing the pending runnable first keeps at most one call scheduled.
        handler.removeCallbacks(call);
        // The 1000L makes the multiplication long, so a large delay cannot overflow int. The
        // default of 10 gives 10000 ms.
        handler.postDelayed(call, delay * 1000L);
        return START_NOT_STICKY;
    }

    public void openCallScreen() {
        Class<?> screen;
        switch (AppConfig.getCallScreenType()) {
            case "oreo":
            case "pie":
                screen = CallActivityOreoAndPie.class;
                break;
            case "xiaomi_miui_9":
            case "xiaomi_miui_10":
                screen = CallXIAOMI_MIUI_Activity.class;
                break;
            // Any other screen type, including an unknown string, falls back to
            // CallActivitySAMSUNG.
            default:
                screen = CallActivitySAMSUNG.class;
                break;
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context rather than from an activity.
        startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        stopSelf();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(call);
        super.onDestroy();
    }
}
