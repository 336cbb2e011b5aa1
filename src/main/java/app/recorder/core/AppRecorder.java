package app.recorder.core;

/**
 * What the service and screens ask of the recorder.
 */
public interface AppRecorder {
    boolean isRecording();

    boolean isStopped();

    void startRecording(String path);
}
