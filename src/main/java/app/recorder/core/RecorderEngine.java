package app.recorder.core;

/**
 * One way of recording audio into a file. Amplitudes run 0..32767.
 */
public interface RecorderEngine {
    void setRecorderCallback(RecorderCallback callback);

    /**
     * Both engines report start failure through onError instead of throwing.
     */
    void startRecording(String path, int channelCount, int sampleRate, int bitrate);

    void pauseRecording();

    void resumeRecording();

    void stopRecording();

    boolean isRecording();

    /**
     * True while a recording is paused: it must be resumed or stopped before another can start.
     */
    boolean isPaused();
}
