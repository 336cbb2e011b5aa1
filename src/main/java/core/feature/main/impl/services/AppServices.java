/*
 * Builds the recorder objects once, in dependency order. The four queues and both engines are
 * field initialisers, followed by the preferences and the record store. Last comes a controller
 * that starts with the AAC engine, is published through RecorderController.instance and has the
 * main presenter as a listener. selectRecorder later swaps engines by the stored format, stop
 * empties the queues, and close shuts them and the record store.
 */
package core.feature.main.impl.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.prank.caller.core.presenter.RecordsPresenter;
import app.recorder.RecorderController;
import app.recorder.core.AacRecorder;
import app.recorder.core.RecorderEngine;
import app.recorder.core.WavRecorder;
import app.recorder.data.SettingsPrefsStore;
import app.recorder.presenter.MainPresenter;
import app.recorder.util.BackgroundQueue;
import app.recorder.util.RecordStore;
import app.ui.presenter.AudioSettingsPresenter;

import timber.log.Timber;

/**
 * Builds the recorder parts once for the whole app: queues, settings, records and the controller.
 */
public class AppServices {
    public final Context context;
    public final BackgroundQueue loadingQueue = new BackgroundQueue("loading");
    public final BackgroundQueue recordingQueue = new BackgroundQueue("recording");
    public final BackgroundQueue processingQueue = new BackgroundQueue("processing");
    public final SettingsPrefsStore prefs;
    public final RecordStore recordStore;
    public final RecorderEngine aacRecorder = new AacRecorder();
    public final RecorderEngine wavRecorder = new WavRecorder();
    public final BackgroundQueue recordsQueue = new BackgroundQueue("records");
    public final RecorderController controller;
    public final MainPresenter mainPresenter;
    public final RecordsPresenter recordsPresenter;
    /**
     * Unlike every other field it is not final, and the constructor leaves it null.
     */
    public AudioSettingsPresenter audioSettingsModel;

    public AppServices(Context context) {
        this.context = context;
        prefs = new SettingsPrefsStore(context);
        recordStore = new RecordStore(context);
        controller = new RecorderController(aacRecorder, recordStore, recordingQueue, processingQueue, prefs);
        // The controller is built around the AAC engine. Giving the WAV engine the same callback
        // lets selectRecorder swap it in later and still report to this controller.
        wavRecorder.setRecorderCallback(controller.callback);
        RecorderController.instance = controller;
        // recordsQueue is passed for both queue parameters.
        mainPresenter = new MainPresenter(context, controller, prefs, recordStore, recordsQueue, recordsQueue);
        controller.listeners.add(mainPresenter);
        recordsPresenter = new RecordsPresenter(recordsQueue, recordStore);
    }

    /**
     * Puts the engine of the chosen format (m4a or wav) into the controller, unless one is busy.
     */
    public void selectRecorder() {
        // Engines only change while the controller is idle. A running or paused session keeps its
        // engine, and a format change made in the meantime waits for the next call.
        if (!controller.isRecording() && !controller.isPaused()) {
            // Format 1 picks WAV; any other stored value, 0 included, falls back to AAC.
            controller.recorder = prefs.getFormat() == 1 ? wavRecorder : aacRecorder;
        }
    }

    public BackgroundQueue getScheduler() {
        return loadingQueue;
    }

    public SettingsPrefsStore getPrefs() {
        return prefs;
    }

    public RecordStore getDataSource() {
        return recordStore;
    }

    /**
     * Each call makes a new Handler on the main looper instead of reusing one.
     */
    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public Timber.Tree getLogger() {
        return Timber.asTree();
    }

    public void stop() {
        loadingQueue.cleanupQueue();
        recordingQueue.cleanupQueue();
        processingQueue.cleanupQueue();
        recordsQueue.cleanupQueue();
    }

    public void close() {
        loadingQueue.close();
        recordingQueue.close();
        processingQueue.close();
        recordsQueue.close();
        recordStore.close();
    }
}
