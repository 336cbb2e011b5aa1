/*
 * Exercises the recorder controller with the WAV engine. One test records a simulated minute
 * through the app's own controller and checks the stored record and file. The other builds a
 * separate controller on a record store that cannot insert, and checks the order of the listener
 * events.
 */
package app.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.prank.caller.core.model.RecordItem;
import app.recorder.core.RecorderListener;
import app.recorder.core.WavRecorder;
import app.recorder.error.AppException;
import app.recorder.util.RecordStore;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.activities.RecorderTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecorderControllerWavTest {

    @Test
    public void wavRecordingEndsAsRecordWithDuration() throws Exception {
        RecorderTestSupport.feedMicrophone();
        // WAV is format 1. selectRecorder only applies the choice while the controller is idle, so
        // it has to run before startRecording.
        App.helper.prefs.setFormat(1);
        App.helper.selectRecorder();
        RecorderController controller = RecorderController.instance;
        assertTrue(controller.recorder instanceof WavRecorder);
        File file = new File(((App) RuntimeEnvironment.getApplication()).getFilesDir(), "Record-1.wav");
        // The duration asserted below, 60_000_000, is this 60000 multiplied by 1000.
        RecorderTestSupport.registerMedia(file.getAbsolutePath(), 60000);

        controller.startRecording(file.getAbsolutePath());
        // Gives the recording thread real time to start before the main looper's clock is moved.
        Thread.sleep(200);
        // a minute of progress ticks: more amplitudes than the waveform width, so one is stored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        controller.recorder.stopRecording();
        // Saving runs off the test thread, so the test polls until isSaving clears and a record
        // exists.
        RecorderTestSupport.waitUntil(() -> !controller.isSaving && !App.helper.recordStore.getRecords(1).isEmpty());

        List<RecordItem> records = App.helper.recordStore.getRecords(1);
        assertEquals(1, records.size());
        assertEquals(file.getAbsolutePath(), records.get(0).path);
        assertEquals(60_000_000L, records.get(0).duration);
        // The stored waveform is exactly App.getScaledSize() long, however many amplitudes were
        // collected.
        assertEquals(App.getScaledSize(), records.get(0).waveform.length);
        assertEquals(records.get(0).id, App.helper.prefs.getActiveRecord());
        // A WAV file begins with the ASCII tag RIFF. Its standard PCM header is 44 bytes, so a
        // longer file holds some audio data.
        try (RandomAccessFile wav = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[4];
            wav.readFully(head);
            assertEquals("RIFF", new String(head, "US-ASCII"));
            assertTrue(wav.length() > 44);
        }
    }

    @Test
    public void recordingThatCantBeSavedReportsAnError() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Overrides insertEmptyRecord to throw, so the save path's insert fails.
        RecordStore store = new RecordStore(app) {
            @Override
            public long insertEmptyRecord(String path) throws IOException {
                throw new IOException("no space left");
            }
        };
        // A separate controller leaves the app's own instance and its listeners untouched; only
        // the queues and the preferences are shared.
        RecorderController controller = new RecorderController(new WavRecorder(), store,
                App.helper.recordingQueue, App.helper.processingQueue, App.helper.prefs);
        List<String> heard = new ArrayList<>();
        controller.listeners.add(new RecorderListener() {
            @Override public void onRecordingStarted() { }
            @Override public void onRecordingPaused() { }
            @Override public void onRecordingProgress(long mills, int amplitude) { }
            @Override public void onRecordingStopped(long recordId, File file) { heard.add("stopped " + recordId); }
            @Override public void onStartProcessing() { }
            @Override public void onStopProcessing() { heard.add("processed"); }
            @Override public void onError(AppException e) { heard.add("error"); }
        });

        // a short recording ends: too few samples for a waveform, so an empty record is stored
        controller.callback.onStopRecord(new File(app.getFilesDir(), "Record-2.wav"));
        RecorderTestSupport.waitUntil(() -> {
            // Idles the main looper on each poll, so callbacks posted to it can run while the test
            // waits.
            shadowOf(Looper.getMainLooper()).idle();
            return heard.contains("processed");
        });

        // The failed insert shows up as record id -1 in the stop event, followed by an error and
        // then the end of processing.
        assertEquals(Arrays.asList("stopped -1", "error", "processed"), heard);
        assertFalse(controller.isSaving);
    }
}
