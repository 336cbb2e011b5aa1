package app.recorder.core;

import app.recorder.error.AppException;

import java.io.File;

/**
 * Listener of the recorder controller, called on the main thread.
 */
public interface RecorderListener {
    void onRecordingStarted();

    void onRecordingPaused();

    void onRecordingProgress(long mills, int amplitude);

    /**
     * The presenter offers renaming only when recordId is 0 or more.
     */
    void onRecordingStopped(long recordId, File file);

    void onStartProcessing();

    void onStopProcessing();

    void onError(AppException e);
}
