package app.recorder.core;

/**
 * What the service and screens ask of the recorder.
 */
public interface AppRecorder {
    boolean isRecording();

    boolean isPaused();

    void startRecording(String path);
}
