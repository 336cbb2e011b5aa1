package common.util;

import android.content.res.Resources;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.IOException;

/**
 * Unit conversions for the waveform and the audio file duration.
 */
public class Utils {
    public static float pxToDp(int px) {
        // Uses the system display density, as samplesToPx does, so the two conversions agree.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The waveform draws one sample per dp.
     */
    public static float samplesToPx(int samples) {
        return samples * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The time at a waveform position, for a waveform drawn at dpPerSecond.
     */
    public static long pxToMillis(int px, float dpPerSecond) {
        // At density 2, 200 px is 100 dp. At 5 dp per second that gives 20000 ms.
        return (long) (1000 * pxToDp(px) / dpPerSecond);
    }

    /**
     * The duration of an audio file in microseconds.
     */
    public static long durationUs(File file) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.getPath());
            // Takes the duration from the first track only.
            return extractor.getTrackFormat(0).getLong(MediaFormat.KEY_DURATION);
        } finally {
            // The extractor is released in finally, even when setDataSource or the format lookup
            // throws.
            extractor.release();
        }
    }
}
