/*
 * Stand-in: a small working replacement of the outside logging library org.commons.logger,
 * which no package registry serves. Written for this project; it keeps only what the code uses.
 */
package org.commons.logger;

/** Told of every warning that LoggerImpl logs (level is android.util.Log's). */
public interface WarningListener {
    void onWarning(Throwable e, int level);
}
