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
 * <folder>/<appName>.log. Warnings are passed on to the WarningListener.
 */
public class LoggerImpl implements Logger {
    private static final String LEVELS = "??VDIWEA";

    private final Config config;
    private final WarningListener warningListener;
    private final File file;

    public LoggerImpl(Config config, WarningListener warningListener) {
        this.config = config;
        this.warningListener = warningListener;
        this.file = new File(config.folder, config.appName + ".log");
    }

    @Override
    public void log(int level, String message) {
        Log.println(level, config.appName, message);
        if (level >= config.level) {
            append(level, message);
        }
        if (level >= Log.WARN) {
            warningListener.onWarning(new Exception(message), level);
        }
    }

    private synchronized void append(int level, String text) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer out = new FileWriter(file, true)) {
            out.write(time + ' ' + LEVELS.charAt(level) + ' ' + text + '\n');
        } catch (IOException e) {
            Log.w(Ln.TAG, "cannot write " + file + ": " + e);
        }
    }
}
