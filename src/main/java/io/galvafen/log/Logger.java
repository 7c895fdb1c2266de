/*
 * Static log calls pass through print to printer(). printer() keeps one shared Printer matching
 * LogConfig.LOGGER_CLASS and rebuilds it when that field changes. ConsolePrinter is the default,
 * and FileLoggerPrinter extends it.
 */
package io.galvafen.log;

import android.util.Log;

/**
 * Static logging front end. Lines go to the printer named by {@link LogConfig#LOGGER_CLASS}, or to
 * the console when none is set.
 */
public class Logger {

    private static final String TAG = "Logger";

    /**
     * Receives every log line with its priority.
     */
    public interface Printer {
        void println(int priority, String tag, String message);
    }

    /**
     * Prints to the console from {@link LogConfig#PRIORITY} on.
     */
    public static class ConsolePrinter implements Printer {
        @Override
        public void println(int priority, String tag, String message) {
            if (priority >= LogConfig.PRIORITY) {
                // A null message becomes "null", since Log.println rejects a null message.
                Log.println(priority, tag, message == null ? "null" : message);
            }
        }
    }

    /**
     * Logs under a tag of the caller's choice.
     */
    public static class Tagged {
        private final String tag;

        /**
         * Package-private, so a Tagged only comes from Logger.tag.
         */
        Tagged(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            print(Log.DEBUG, tag, message);
        }
    }

    private static Printer printer;

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static void d(String message) {
        print(Log.DEBUG, TAG, message);
    }

    public static void i(String message) {
        print(Log.INFO, TAG, message);
    }

    public static void e(String message) {
        print(Log.ERROR, TAG, message);
    }

    private static void print(int priority, String tag, String message) {
        printer().println(priority, tag, message);
    }

    /**
     * The printer of the class configured now; a new one is made when the configuration changes.
     */
    private static synchronized Printer printer() {
        // Synchronized so that concurrent calls share one printer. Classes are compared exactly: a
        // FileLoggerPrinter is replaced by a plain ConsolePrinter once LOGGER_CLASS is null, and
        // setting LOGGER_CLASS back to FileLoggerPrinter builds a new one.
        Class<? extends Printer> cls = LogConfig.LOGGER_CLASS;
        if (cls == null) {
            if (printer == null || printer.getClass() != ConsolePrinter.class) {
                printer = new ConsolePrinter();
            }
        } else if (printer == null || printer.getClass() != cls) {
            try {
                // newInstance needs a public no-argument constructor; if it fails, the log call
                // throws IllegalStateException with the cause attached.
                printer = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create the log printer " + cls.getName(), e);
            }
        }
        return printer;
    }
}
