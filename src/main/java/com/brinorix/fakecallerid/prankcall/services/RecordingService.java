/*
 * Started service that records to a path given in the start intent through the shared
 * RecorderController. It listens to the controller through a RecordingServiceTask, which is added
 * in onCreate and removed in onDestroy. An ACTION_START request while nothing is recording selects
 * the recorder and starts recording. Progress callbacks check the free space of the file's folder
 * and post a NoSpaceNotifier when it drops below MIN_FREE_SPACE. The service stops itself once
 * recording stops, or when an error leaves nothing recording.
 */
package com.brinorix.fakecallerid.prankcall.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.StatFs;

import app.notify.NoSpaceNotifier;
import app.recorder.RecorderController;
import app.recorder.core.RecorderListener;
import app.recorder.error.AppException;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;

import java.io.File;

/**
 * Runs a recording started from the recorder screen and stops it when storage runs out.
 */
public class RecordingService extends Service {
    public static final String ACTION_START = "com.fakecall.audio_recorder.START";
    public static final String EXTRA_PATH = "path";
    /**
     * Below this many free bytes a recording is stopped.
     */
    public static final long MIN_FREE_SPACE = 2L * 1024 * 1024;

    public RecorderController controller;
    public final RecordingServiceTask task = new RecordingServiceTask();
    public File file;

    @Override
    public void onCreate() {
        super.onCreate();
        controller = RecorderController.instance;
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.fakecall.audio_recorder.NotificationId",
                    getString(R.string.rec_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        controller.listeners.add(task);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, another action, or a recording already in progress is ignored, so a
        // repeated start cannot begin a second recording.
        if (intent != null && ACTION_START.equals(intent.getAction()) && !controller.isRecording()) {
            file = new File(intent.getStringExtra(EXTRA_PATH));
            App.helper.selectRecorder();
            controller.startRecording(file.getAbsolutePath());
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        controller.listeners.remove(task);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final class RecordingServiceTask implements RecorderListener {
        public final RecordingService service = RecordingService.this;

        @Override
        public void onRecordingStarted() {
        }

        @Override
        public void onRecordingPaused() {
        }

        /**
         * Looks at the free space once a second.
         */
        @Override
        public void onRecordingProgress(long mills, int amplitude) {
            // StatFs is queried only when mills is an exact multiple of 1000, for example at 3000
            // but not at 3050. The notifier is posted so it runs on the main thread.
            if (mills % 1000 == 0 && new StatFs(file.getParent()).getAvailableBytes() < MIN_FREE_SPACE) {
                App.mainHandler.post(new NoSpaceNotifier(this));
            }
        }

        @Override
        public void onRecordingStopped(long recordId, File file) {
            // This calls the outer service's stopSelf, so the service ends with each finished
            // recording.
            stopSelf();
        }

        @Override
        public void onStartProcessing() {
        }

        @Override
        public void onStopProcessing() {
        }

        @Override
        public void onError(AppException e) {
            // An error stops the service only if the controller is no longer recording.
            if (!controller.isRecording()) stopSelf();
        }
    }
}
