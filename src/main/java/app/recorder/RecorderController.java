/*
 * Drives a RecorderEngine and turns its callbacks into listener events and stored records. The
 * constructor registers a RecorderEvents instance with the engine, and each engine callback is
 * forwarded to every listener in list order. Progress callbacks also append to the shared
 * amplitudes list. On stop, ProcessRecordingTask runs on saveExecutor, inserts a record, stores
 * its id as the active record, and posts SaveRecordingTask to App.mainHandler. That task then
 * clears amplitudes.
 */
package app.recorder;

import common.util.Utils;
import app.recorder.core.AppRecorder;
import app.recorder.core.Prefs;
import app.recorder.core.RecorderCallback;
import app.recorder.core.RecorderEngine;
import app.recorder.core.RecorderListener;
import app.recorder.data.SettingsPrefsStore;
import app.recorder.error.AppException;
import app.recorder.util.BackgroundQueue;
import app.recorder.util.RecordStore;

import com.brinorix.fakecallerid.prankcall.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecorderController implements AppRecorder {
    public static volatile RecorderController instance;
    public final RecorderCallback callback;
    public final RecordStore encoder;
    public final Prefs settings;
    public final BackgroundQueue saveExecutor;
    public RecorderEngine recorder;
    /**
     * Walked by index on every event, so listeners hear events in the order they were added.
     */
    public final List<RecorderListener> listeners;
    /**
     * Gets one entry per onRecordProgress call. Its size compared with App.getScaledSize() decides
     * whether a waveform is stored, and SaveRecordingTask clears it after each stop.
     */
    public List<Integer> amplitudes;
    /**
     * Set by onStopRecord and reset by notifyListenersStopped, so it is true while a stopped
     * recording is being saved.
     */
    public boolean isSaving = false;

    public boolean isRecording() {
        return this.recorder.isRecording();
    }

    public boolean isPaused() {
        return this.recorder.isPaused();
    }


    /**
     * Clears isSaving before notifying, so listeners already see saving as finished. Reached from
     * SaveRecordingTask and, after processRecord succeeds, from StoreDurationTask.
     */
    public static void notifyListenersStopped(RecorderController controller) {
        int i = 0;
        controller.isSaving = false;
        if (!controller.listeners.isEmpty()) {
            while (i < controller.listeners.size()) {
                controller.listeners.get(i).onStopProcessing();
                i++;
            }
        }
    }

    // Scales 16-bit amplitudes to 0..255; long recordings are averaged into buckets first.
    public static int[] downsample(RecorderController controller, List list, int durationSec) {
        // Throws NullPointerException here when controller is null.
        controller.getClass();
        int i = 0;
        int[] result;
        // durationSec is the duration-derived value from ProcessRecordingTask. Above 20 the
        // samples are bucketed.
        if (durationSec > 20) {
            // ProcessRecordingTask calls this only when list holds more samples than scaledSize,
            // so step below is at least 1.
            int scaledSize = App.getScaledSize();
            result = new int[scaledSize];
            // Example: 1050 samples and a scaledSize of 100 give step 10, so the buckets read
            // indices 0 to 999 and the last 50 samples are left out.
            int step = (int) ((float) list.size() / scaledSize);
            for (int bucket = 0; bucket < scaledSize; bucket++) {
                int sum = 0;
                for (int k = 0; k < step; k++) {
                    sum += ((Integer) list.get(bucket * step + k)).intValue();
                }
                // Truncated to int before scaling. Example: a bucket sum of 163840 over step 10
                // gives 16384, and 16384 / 32767 * 255 yields 127.
                double average = (int) ((float) sum / step);
                Double.isNaN(average);
                Double.isNaN(average);
                result[bucket] = (int) (average / 32767.0 * 255.0);
            }
        } else {
            // Sized from controller.amplitudes but filled from list. The caller passes
            // controller.amplitudes as list, so both lengths match.
            result = new int[controller.amplitudes.size()];
            while (i < list.size()) {
                double value = ((Integer) list.get(i)).intValue();
                Double.isNaN(value);
                Double.isNaN(value);
                result[i] = (int) (value / 32767.0 * 255.0);
                i++;
            }
        }
        return result;
    }

    /**
     * Engine callback sink. Every method fans out to the controller's listeners, and onStopRecord
     * also starts the save chain.
     */
    public final class RecorderEvents implements RecorderCallback {
        public final RecorderController controller = RecorderController.this;
        public final BackgroundQueue executor;

        RecorderEvents(BackgroundQueue executor) {
            this.executor = executor;
        }

        public void onError(AppException frame) {
            RecorderController controller = RecorderController.this;
            if (!controller.listeners.isEmpty()) {
                for (int index = 0; index < controller.listeners.size(); index++) {
                    controller.listeners.get(index).onError(frame);
                }
            }
        }

        public void onStartRecord() {
            RecorderController controller = RecorderController.this;
            if (!controller.listeners.isEmpty()) {
                for (int index = 0; index < controller.listeners.size(); index++) {
                    controller.listeners.get(index).onRecordingStarted();
                }
            }
        }

        public void onRecordProgress(long elapsed, int amplitude) {
            RecorderController controller = RecorderController.this;
            if (!controller.listeners.isEmpty()) {
                for (int index = 0; index < controller.listeners.size(); index++) {
                    controller.listeners.get(index).onRecordingProgress(elapsed, amplitude);
                }
            }
            // Appended after listeners are notified, so a listener reading amplitudes inside
            // onRecordingProgress does not yet see this sample.
            RecorderController.this.amplitudes.add(Integer.valueOf(amplitude));
        }

        public void onPauseRecord() {
            RecorderController controller = RecorderController.this;
            if (!controller.listeners.isEmpty()) {
                for (int index = 0; index < controller.listeners.size(); index++) {
                    controller.listeners.get(index).onRecordingPaused();
                }
            }
        }

        public void onStopRecord(File file) {
            RecorderController controller = RecorderController.this;
            controller.isSaving = true;
            if (!controller.listeners.isEmpty()) {
                for (int index = 0; index < controller.listeners.size(); index++) {
                    controller.listeners.get(index).onStartProcessing();
                }
            }
            // Processing runs on saveExecutor. The follow-up StoreDurationTask uses this
            // RecorderEvents executor instead.
            RecorderController.this.saveExecutor.postRunnable(new ProcessRecordingTask(file));
        }

        /**
         * Carries the inserted record id from this background step to SaveRecordingTask and
         * StoreDurationTask. recordId stays -1 when insertion throws.
         */
        public final class ProcessRecordingTask implements Runnable {
            public final RecorderEvents parent = RecorderEvents.this;
            public final File file;
            public long recordId = -1L;

            ProcessRecordingTask(File file) {
                this.file = file;
            }

            @Override
            public void run() {
                try {
                    long length;
                    // Example: with a scaledSize of 100, 150 samples give 1.5 and store a
                    // waveform, while exactly 100 samples give 1.0 and store an empty record.
                    if ((float) RecorderController.this.amplitudes.size() / App.getScaledSize() > 1.0F) {
                        long durationUs = Utils.durationUs(file);
                        RecorderController controller = RecorderController.this;
                        // Example: a value of 25,000,000 from durationUs gives 25 here, which is above
                        // 20, so downsample buckets the samples.
                        int[] waveform = RecorderController.downsample(controller, controller.amplitudes, (int) (durationUs / 1E6F));
                        length = RecorderController.this.encoder.insertRecord(file.getAbsolutePath(), durationUs, waveform);
                    } else {
                        length = RecorderController.this.encoder.insertEmptyRecord(file.getAbsolutePath());
                    }
                    // Assigned before setActiveRecord, so if that call throws, the inserted id is
                    // still kept.
                    recordId = length;
                    // settings must be a SettingsPrefsStore, otherwise the cast throws
                    // ClassCastException, which the catch below does not handle.
                    Prefs settings1 = RecorderController.this.settings;
                    ((SettingsPrefsStore) settings1).setActiveRecord(recordId);
                } catch (IOException | OutOfMemoryError | IllegalStateException ex) {
                }
                File file1 = file;
                // Posted in every case, including after a caught failure, so listeners always get
                // onRecordingStopped through App.mainHandler.
                SaveRecordingTask saveTask = new SaveRecordingTask(this, file1, executor);
                App.mainHandler.post(saveTask);
            }
        }
    }

    public void startRecording(String path) {
        // Starting happens only while the engine reports not paused. Bitrate falls back to 128000
        // when pref_bitrate is unset.
        if (!this.recorder.isPaused()) {
            this.recorder.startRecording(path, ((SettingsPrefsStore) this.settings).getChannelCount(),
                    ((SettingsPrefsStore) this.settings).getSampleRate(),
                    ((SettingsPrefsStore) this.settings).preferences.getInt("pref_bitrate", 128000));
        }
    }

    public RecorderController(RecorderEngine recorder, RecordStore encoder, BackgroundQueue saveExecutor, BackgroundQueue executor, Prefs settings) {
        this.recorder = recorder;
        this.encoder = encoder;
        this.saveExecutor = saveExecutor;
        this.settings = settings;
        this.listeners = new ArrayList<>();
        this.amplitudes = new ArrayList<>();
        // Registered last, after listeners and amplitudes exist, so an immediate engine callback
        // finds both initialized.
        this.callback = new RecorderEvents(executor);
        this.recorder.setRecorderCallback(this.callback);
    }
}
