/*
 * Captures 16-bit PCM from the microphone. startRecording opens the AudioRecord and starts a
 * reader thread, which writes samples after a 44-byte placeholder and tracks the peak amplitude. A
 * main-thread tick every 100 ms reports progress, taking and resetting that peak. stopRecording
 * only clears the flags; the reader thread then leaves its loop, fills in the header, releases the
 * AudioRecord and posts onStopRecord or onError, so the stop event comes later. The flags and the
 * peak are volatile because both threads use them.
 */
package app.recorder.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import app.recorder.error.AppException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16-bit PCM with AudioRecord into a wav file; a reader thread writes the samples.
 */
public class WavRecorder implements RecorderEngine, Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RecorderCallback callback;
    public AudioRecord audioRecord;
    public File file;
    public int channelCount;
    public int sampleRate;
    public volatile boolean recording;
    public volatile boolean paused;
    /**
     * Peak absolute sample since the last tick, raised by the reader thread and reset to 0 by the
     * tick.
     */
    public volatile int maxAmplitude;
    public long progress;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            if (!paused) {
                progress += 100;
                int amplitude = maxAmplitude;
                maxAmplitude = 0;
                callback.onRecordProgress(progress, amplitude);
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
        this.file = new File(path);
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        // A channel count of 2 selects stereo; any other value records mono.
        int channels = channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        // getMinBufferSize returns a negative code when the settings aren't supported; either way
        // the buffer is never below 4096 bytes.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channels,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 4096));
            // An AudioRecord that failed to initialize is turned into an onError, with the flags
            // left false.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) throw new IllegalStateException();
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            callback.onError(new AppException());
            return;
        }
        progress = 0;
        paused = false;
        recording = true;
        new Thread(this, "wav-recorder").start();
        callback.onStartRecord();
        handler.postDelayed(tick, 100);
    }

    @Override
    public void pauseRecording() {
        if (recording && !paused) {
            paused = true;
            callback.onPauseRecord();
        }
    }

    @Override
    public void resumeRecording() {
        if (recording && paused) {
            paused = false;
            callback.onStartRecord();
        }
    }

    @Override
    public void stopRecording() {
        recording = false;
        paused = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    /**
     * Reads until stopped, then writes the header and reports the file on the main thread.
     */
    @Override
    public void run() {
        // The local copy keeps this thread on the AudioRecord it started with, even if a later
        // start replaces the field.
        AudioRecord record = audioRecord;
        byte[] buffer = new byte[4096];
        boolean failed = false;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            // This reserves room for the header, which is written at the end once the data size is
            // known.
            out.write(new byte[44]);
            while (recording) {
                int read = record.read(buffer, 0, buffer.length);
                // Samples read while paused are dropped, so the paused time is missing from the
                // file.
                if (read <= 0 || paused) continue;
                out.write(buffer, 0, read);
                int max = maxAmplitude;
                for (int i = 0; i + 1 < read; i += 2) {
                    // Samples are little-endian, low byte then signed high byte. For example, the
                    // bytes 0x00, 0x80 make -32768, whose absolute value 32768 is capped to 32767
                    // below.
                    max = Math.max(max, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
                }
                maxAmplitude = Math.min(max, 32767);
            }
            writeHeader(out, out.length() - 44);
        } catch (IOException e) {
            failed = true;
        }
        record.stop();
        record.release();
        boolean error = failed;
        handler.post(() -> {
            if (error) {
                callback.onError(new AppException());
            } else {
                callback.onStopRecord(file);
            }
        });
    }

    public void writeHeader(RandomAccessFile out, long dataSize) throws IOException {
        // Bytes per second: 44100 Hz mono gives 44100 × 1 × 2 = 88200.
        int byteRate = sampleRate * channelCount * 2;
        byte[] h = new byte[44];
        putString(h, 0, "RIFF");
        // The RIFF size is the whole file less 8 bytes, which is the data plus the 36 header bytes
        // after this field.
        putInt(h, 4, (int) (dataSize + 36));
        putString(h, 8, "WAVE");
        putString(h, 12, "fmt ");
        putInt(h, 16, 16);
        // Format 1 is uncompressed PCM. Bytes 32 and 34 hold the bytes per frame and the 16 bits
        // per sample.
        h[20] = 1;
        h[22] = (byte) channelCount;
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        h[32] = (byte) (channelCount * 2);
        h[34] = 16;
        putString(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        out.seek(0);
        out.write(h);
    }

    private static void putString(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) h[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] h, int at, int value) {
        // Little-endian, with the lowest byte first.
        for (int i = 0; i < 4; i++) h[at + i] = (byte) (value >> (8 * i));
    }
}
