package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.prank.caller.core.model.RecordItem;

import com.brinorix.fakecallerid.prankcall.App;
import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.services.RecordingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * What the recorder tests share: a microphone that hums, media the shadows can read, free space,
 * and waiting for the recorder's background queues.
 */
public final class RecorderTestSupport {
    private RecorderTestSupport() {
    }

    /**
     * AudioRecord reads a 440 Hz tone at half scale, at roughly real speed.
     */
    public static void feedMicrophone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Kept across reads so each buffer continues the sine where the last one stopped.
            int sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Writes 16-bit little-endian PCM with the low byte first. 16000 is about half of
                // 32767. At 440 Hz and 44100 samples a second, one cycle spans about 100 samples.
                // An odd trailing byte is left untouched, yet the full size is still returned.
                for (int i = 0; i + 1 < size; i += 2) {
                    short v = (short) (16000 * Math.sin(2 * Math.PI * 440 * sample++ / 44100.0));
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                return size;
            }
        });
    }

    /**
     * Lets MediaExtractor and MediaPlayer read the file as audio of the given length.
     */
    public static void registerMedia(String path, int durationMs) {
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 44100, 1);
        // KEY_DURATION is in microseconds, so 3000 ms becomes 3,000,000.
        format.setLong(MediaFormat.KEY_DURATION, durationMs * 1000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[16]);
        // MediaInfo takes milliseconds, unlike the format above.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    public static File recordsDir() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "records");
        // Called on every use; a folder that already exists is left as is.
        dir.mkdirs();
        return dir;
    }

    /**
     * The records folder has that many free 4 KiB blocks.
     */
    public static void freeBlocks(int blocks) {
        // 1 << 20 blocks in total, with free and available both set to blocks. For example, 100
        // blocks gives 409,600 bytes.
        ShadowStatFs.registerStats(recordsDir(), 1 << 20, blocks, blocks);
    }

    /**
     * A saved record with a file and a waveform, as the recorder leaves one.
     */
    public static RecordItem seedRecord(String name, int durationMs, long created) throws IOException {
        // Always .m4a; callers pass only the name without the extension.
        File file = new File(recordsDir(), name + ".m4a");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        // This is the record's date. The list's default and date orders put the larger value
        // first.
        file.setLastModified(created);
        registerMedia(file.getAbsolutePath(), durationMs);
        // One waveform sample per 100 ms: 3000 ms gives 30, and anything under 100 ms still gets
        // one.
        int[] wave = new int[Math.max(1, durationMs / 100)];
        // The store takes the duration in microseconds.
        long id = App.helper.recordStore.insertRecord(file.getAbsolutePath(), durationMs * 1000L, wave);
        return App.helper.recordStore.getRecord(id);
    }

    /**
     * The records list, opened as the advance settings screen opens it.
     */
    public static RecordsActivity openRecords() {
        AdvanceSettingsActivity settings = Robolectric.buildActivity(AdvanceSettingsActivity.class).setup().get();
        settings.findViewById(R.id.recordVoice).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class, intent).setup().get();
        // The hidden progress bar marks the end of the list's loading.
        waitUntil(() -> records.progressBar.getVisibility() == View.GONE);
        return records;
    }

    /**
     * Runs the RecordingService the screen asked for, as the system would; returns the record path.
     */
    public static String runStartedService(int durationMs) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The path comes only from the start intent, so media is registered for it before the
        // service runs.
        String path = intent.getStringExtra(RecordingService.EXTRA_PATH);
        registerMedia(path, durationMs);
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(RecordingService.class, intent).create().startCommand(0, 1);
        return path;
    }

    /**
     * Idles the main looper until the condition holds, while the background queues run.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // A 10 s budget that fails the test with "timed out" instead of hanging. A condition that
        // already holds returns without idling the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Each round delivers what the background queues posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The first view of that type in a shown dialog.
     */
    public static <T extends View> T find(Dialog dialog, Class<T> type) {
        // Returns null when no view of that type is found, and callers use the result directly.
        return find(dialog.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, checking a view before its children, so the first match in layout order
        // wins.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
