/*
 * Drives a MediaRecorder through start, pause, resume and stop, and turns them into
 * RecorderCallback events. A main-thread tick, rescheduled every 100 ms while recording, adds 100
 * ms to the progress and passes on the recorder's peak amplitude. While paused the tick keeps
 * running but reports nothing. The recording and paused flags gate every call, so repeated or
 * out-of-order calls are ignored.
 */
package app.recorder.core;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.recorder.error.AppException;

import java.io.File;
import java.io.IOException;

/**
 * Records AAC into an m4a file with MediaRecorder.
 */
public class AacRecorder implements RecorderEngine {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RecorderCallback callback;
    public MediaRecorder recorder;
    public File file;
    public boolean recording;
    public boolean paused;
    public long progress;

    /**
     * Progress counts ticks rather than reading a clock, so it is approximate: ten unpaused ticks
     * give 1000 ms.
     */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            if (!paused) {
                progress += 100;
                callback.onRecordProgress(progress, recorder.getMaxAmplitude());
            }
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public void setRecorderCallback(RecorderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void startRecording(String path, int channelCount, int sampleRate, int bitrate) {
        if (recording) return;
        file = new File(path);
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then output file, prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(channelCount);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setAudioEncodingBitRate(bitrate);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // On failure the flags stay false, so the engine is left idle and a new start can be
            // tried.
            recorder.release();
            callback.onError(new AppException());
            return;
        }
        progress = 0;
        paused = false;
        recording = true;
        callback.onStartRecord();
        handler.postDelayed(tick, 100);
    }

    @Override
    public void pauseRecording() {
        // Pausing needs API 24; on older versions the call does nothing and no event is sent.
        if (recording && !paused && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.pause();
            paused = true;
            callback.onPauseRecord();
        }
    }

    @Override
    public void resumeRecording() {
        if (recording && paused) {
            recorder.resume();
            paused = false;
            callback.onStartRecord();
        }
    }

    @Override
    public void stopRecording() {
        if (!recording) return;
        // The flags are cleared and the tick is removed before stopping, so no progress event
        // follows onStopRecord.
        recording = false;
        paused = false;
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop fails when nothing was recorded; the file is still reported
        }
        recorder.release();
        callback.onStopRecord(file);
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }
}
