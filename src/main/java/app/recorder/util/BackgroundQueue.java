/*
 * Each queue owns one started HandlerThread, and work posted before close runs on it in order.
 */
package app.recorder.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs posted work one after another on its own thread.
 */
public class BackgroundQueue {
    public final HandlerThread thread;
    public final Handler handler;

    public BackgroundQueue(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Drops work that has not yet started; a running task still finishes.
     */
    public void cleanupQueue() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * After quit, posted work is no longer run.
     */
    public void close() {
        thread.quit();
    }
}
