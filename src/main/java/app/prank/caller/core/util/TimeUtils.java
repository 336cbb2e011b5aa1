package app.prank.caller.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times and dates as the recorder shows them and names its files.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatTime(long mills) {
        // Whole seconds; the remainder is dropped: 125,900 ms shows as "02:05".
        long seconds = mills / 1000;
        if (seconds >= 3600) {
            // 3,725,000 ms is 3725 s and shows as "1:02:05".
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The date part of record names under the second naming format.
     */
    public static String getDateStamp() {
        // Locale.US keeps ASCII digits in file names under every locale; a new formatter per call
        // means no SimpleDateFormat instance is ever shared between threads.
        return new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss", Locale.US).format(new Date());
    }
}
