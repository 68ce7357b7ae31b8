/*
 * Stand-in: a small working replacement of the outside logging library org.commons.logger,
 * which no package registry serves. Written for this project; it keeps only what the code uses.
 */
package org.commons.logger;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs every line to android.util.Log; lines at or above the Config's level are also appended to
 * <folder>/<appName>.log. Warnings and errors are passed on to the WarningListener.
 */
public class LoggerImpl implements Logger {
    private static final String LEVELS = "??VDIWEA";

    private final Config config;
    private final WarningListener warningListener;
    private final File file;
    /** Stops a listener that logs a warning itself from looping back here. */
    private final ThreadLocal<Boolean> notifying = new ThreadLocal<>();

    public LoggerImpl(Config config, WarningListener warningListener) {
        this.config = config;
        this.warningListener = warningListener;
        this.file = new File(config.folder, config.appName + ".log");
    }

    @Override
    public void log(int level, String message, Throwable error) {
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(level, config.appName, text);
        if (level >= config.level) {
            append(level, text);
        }
        if (level >= Log.WARN && warningListener != null && notifying.get() == null) {
            notifying.set(Boolean.TRUE);
            try {
                warningListener.onWarning(error != null ? error : new Exception(message), level);
            } finally {
                notifying.remove();
            }
        }
    }

    private synchronized void append(int level, String text) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        char letter = level >= 0 && level < LEVELS.length() ? LEVELS.charAt(level) : '?';
        try (Writer out = new FileWriter(file, true)) {
            out.write(time + ' ' + letter + ' ' + text + '\n');
        } catch (IOException e) {
            Log.w(Ln.TAG, "cannot write " + file + ": " + e);
        }
    }
}
