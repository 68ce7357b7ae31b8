/*
 * Stand-in: a small working replacement of the outside logging library org.commons.logger,
 * which no package registry serves. Written for this project; it keeps only what the code uses.
 */
package org.commons.logger;

import android.util.Log;

/** Static logging front. Until a Logger is injected, lines go to android.util.Log only. */
public final class Ln {
    static final String TAG = "Ln";

    private static volatile Logger logger;

    private Ln() {
    }

    public static void injectLogger(Logger newLogger) {
        logger = newLogger;
    }

    public static void v(String message) {
        log(Log.VERBOSE, message, null);
    }

    public static void d(String message) {
        log(Log.DEBUG, message, null);
    }

    public static void i(String message) {
        log(Log.INFO, message, null);
    }

    public static void w(String message) {
        log(Log.WARN, message, null);
    }

    public static void w(Throwable error) {
        log(Log.WARN, String.valueOf(error), error);
    }

    public static void e(String message) {
        log(Log.ERROR, message, null);
    }

    public static void e(Throwable error) {
        log(Log.ERROR, String.valueOf(error), error);
    }

    public static void e(Throwable error, String message) {
        log(Log.ERROR, message, error);
    }

    private static void log(int level, String message, Throwable error) {
        Logger current = logger;
        if (current != null) {
            current.log(level, message, error);
        } else if (error != null) {
            Log.println(level, TAG, message + '\n' + Log.getStackTraceString(error));
        } else {
            Log.println(level, TAG, message);
        }
    }
}
