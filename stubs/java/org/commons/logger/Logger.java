/*
 * Stand-in: a small working replacement of the outside logging library org.commons.logger,
 * which no package registry serves. Written for this project; it keeps only what the code uses.
 */
package org.commons.logger;

/** Where Ln sends its lines. Levels are android.util.Log's (VERBOSE 2 .. ERROR 6). */
public interface Logger {
    void log(int level, String message);
}
