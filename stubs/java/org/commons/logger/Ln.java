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
        log(Log.VERBOSE, message);
    }

    public static void d(String message) {
        log(Log.DEBUG, message);
    }

    public static void w(String message) {
        log(Log.WARN, message);
    }

    private static void log(int level, String message) {
        Logger current = logger;
        if (current != null) {
            current.log(level, message);
        } else {
            Log.println(level, TAG, message);
        }
    }
}
