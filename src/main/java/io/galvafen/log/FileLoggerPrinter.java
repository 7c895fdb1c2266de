/*
 * Adds a file to the console printer. println prints through ConsolePrinter first. For priorities
 * at or above FILE_PRIORITY it then queues a formatted line on a single-thread executor, whose
 * task appends it to the day's file. The formatters are used only inside append, which only runs
 * on that one thread.
 */
package io.galvafen.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.base.app.DataPaths;

/**
 * Prints to the console from {@link LogConfig#PRIORITY} on and appends lines from
 * {@link LogConfig#FILE_PRIORITY} on to a file a day under {@link DataPaths}, in "log".
 */
public class FileLoggerPrinter extends Logger.ConsolePrinter {

    /**
     * Indexed by priority: Log.VERBOSE is 2, so index 2 is 'V', and Log.ERROR, 6, is 'E'.
     */
    private static final char[] LEVELS = {'?', '?', 'V', 'D', 'I', 'W', 'E', 'A'};

    private final ExecutorService writer = Executors.newSingleThreadExecutor(task -> {
        // A daemon thread, so that pending log lines never keep the process alive.
        Thread thread = new Thread(task, "FileLoggerPrinter");
        thread.setDaemon(true);
        return thread;
    });
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    @Override
    public void println(int priority, String tag, String message) {
        super.println(priority, tag, message);
        if (priority < LogConfig.FILE_PRIORITY) {
            return;
        }
        // Taken now, so the line keeps the time it was logged, not the time the queue writes it.
        final Date now = new Date();
        // Outside 0 to 7 the number itself is used: priority 9 gives the level "9" and the line
        // "9/tag: message".
        final String level = priority >= 0 && priority < LEVELS.length ? String.valueOf(LEVELS[priority]) : String.valueOf(priority);
        // Files are written off the calling thread, one line at a time and in call order.
        writer.execute(() -> append(now, level + "/" + tag + ": " + message));
    }

    private void append(Date date, String line) {
        File dir = new File(DataPaths.getDirectory(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (Writer out = new FileWriter(new File(dir, day.format(date) + ".log"), true)) {
            out.write(time.format(date) + " " + line + "\n");
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped; logging must not break the caller.
        }
    }
}
