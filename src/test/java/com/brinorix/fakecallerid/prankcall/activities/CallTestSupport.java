/*
 * Shared helpers for the call screen tests. prepare stores a caller, style, image and voice,
 * registers the default ringtone and the voice URI with ShadowMediaPlayer so the players can load
 * them, sets a ring volume, grants storage read and clears the shake flag. The other helpers send
 * a swipe as touch events, move the fake clock to a target uptime, read vibrator and drawable
 * state, format today's date the way the history rows are checked, and read history rows from the
 * database on a worker thread.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import app.prank.caller.core.data.CallSessionRequest;
import app.shake.CallUiState;
import app.shared.core.settings.config.AppConfig;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.database.AppDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

/** A stored caller, ringtone and voice for the call screen tests, and the touches they use. */
final class CallTestSupport {
    /**
     * This content URI only needs to match the one registered with ShadowMediaPlayer below, so the
     * voice player finds media info for it.
     */
    static final String VOICE = "content://media/external/audio/media/7";

    static Application prepare(String style) {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        AppConfig.setCallScreenType(style);
        AppConfig.setCallerName("Mom");
        AppConfig.setCallerNumber("0300 1234567");
        AppConfig.setCallerImage(app.getString(R.string.mom));
        AppConfig.setCallerVoice(VOICE);
        // ShadowMediaPlayer needs media info for each data source it plays. The ringtone gets a 30
        // 000 ms duration and the voice 20 000 ms, both with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(VOICE)), new ShadowMediaPlayer.MediaInfo(20000, 0));
        // The ring stream gets a non-zero volume before any call screen starts.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The flag is static, so it is cleared here to keep one test's call from leaking into the
        // next.
        CallUiState.shakeActive = false;
        return app;
    }

    /** A quick 400 px drag over the view, as a finger swipes. */
    static void swipe(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 500, 0));
        for (int i = 1; i <= 4; i++) {
            // There are four moves, at 1/5 to 4/5 of the way, 10 ms apart. With dx = 400, x runs
            // 280, 360, 440, 520, and the final event lifts at 600 after 50 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 200 + dx * i / 5, 500 + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200 + dx, 500 + dy, 0));
    }

    /** Robolectric leaves the window hidden; a shown window lets the call timer tick. */
    static <T extends Activity> T shown(T activity) {
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return activity;
    }

    /** Runs the main looper's work up to the given uptime. */
    static void idleUntil(long uptimeMillis) {
        // idleFor takes a length of time, so the target is turned into one by subtracting the
        // current uptime: right after setup, start + 49 500 idles about 49.5 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    static boolean vibrating(Application app) {
        return shadowOf(app.getSystemService(Vibrator.class)).isVibrating();
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static String today() {
        Calendar c = Calendar.getInstance();
        // Calendar months count from zero, hence the +1. The fields are not padded, so the fifth
        // day of month index 2 gives 5/3/ followed by the year.
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    static List<CallSessionRequest> rows(Application app) throws Exception {
        // The query runs on a single-thread executor and get() blocks until it finishes, so the
        // database is not read on the main thread; each call makes a new executor.
        return Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).callDao().getAll()).get();
    }

    /** The newest history row once there are more than {@code before}, read off the main thread as Room asks. */
    static CallSessionRequest newRow(Application app, int before) throws Exception {
        List<CallSessionRequest> rows = rows(app);
        // The read is retried up to 50 times at 100 ms, about 5 s in all. If the count never
        // grows, the last existing row is returned.
        for (int i = 0; rows.size() <= before && i < 50; i++) {
            Thread.sleep(100);
            rows = rows(app);
        }
        return rows.get(rows.size() - 1);
    }
}
