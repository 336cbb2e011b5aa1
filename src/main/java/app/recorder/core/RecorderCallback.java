package app.recorder.core;

import app.recorder.error.AppException;

import java.io.File;

/**
 * Engine events; every call comes on the main thread.
 */
public interface RecorderCallback {
    void onError(AppException e);

    void onStartRecord();

    /**
     * mills is unpaused time counted in 100 ms steps.
     */
    void onRecordProgress(long mills, int amplitude);

    void onPauseRecord();

    void onStopRecord(File file);
}
