package io.galvafen.log;

import android.util.Log;

/**
 * Where and from which priority log lines are written. Priorities are those of android.util.Log.
 */
public class LogConfig {

    /**
     * The printer Logger writes through; null prints to the console only.
     */
    public static Class<? extends Logger.Printer> LOGGER_CLASS = null;

    /**
     * Lowest priority printed to the console.
     */
    public static int PRIORITY = Log.VERBOSE;

    /**
     * Lowest priority written to the log file, for printers that keep one.
     */
    public static int FILE_PRIORITY = Log.ERROR;
}
