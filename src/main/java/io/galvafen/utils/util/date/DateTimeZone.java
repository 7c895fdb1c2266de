/*
 * Formats dates with shared DateFormat instances, locking each format while in use. It also turns
 * a millisecond duration into a clock-style string.
 */
package io.galvafen.utils.util.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formatting in the device's time zone.
 */
public class DateTimeZone {

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static final DateFormat yMdHmS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Formats the date with the format; date formats are not thread-safe, so calls on one format
     * run one at a time.
     */
    public static String formatFor(DateFormat format, BaseDate date) {
        synchronized (format) {
            return format.format(date);
        }
    }

    /**
     * A duration as HH:mm:ss, e.g. 3723000 ms gives "01:02:03".
     */
    public static String convertTime(long millis) {
        // Sub-second milliseconds are dropped and hours do not wrap at 24. So 1999 ms gives
        // 00:00:01, and 90000000 ms gives 25:00:00.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
