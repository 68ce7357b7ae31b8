/*
 * Stand-in: a small working replacement of the outside logging library org.commons.logger,
 * which no package registry serves. Written for this project; it keeps only what the code uses.
 */
package org.commons.logger;

public final class LoggerUtils {
    private LoggerUtils() {
    }

    /** The object's class name without its package. */
    public static String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }
}
