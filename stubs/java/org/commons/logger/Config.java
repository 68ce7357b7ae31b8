/*
 * Stand-in: a small working replacement of the outside logging library org.commons.logger,
 * which no package registry serves. Written for this project; it keeps only what the code uses.
 */
package org.commons.logger;

/** level: the lowest android.util.Log level written to the file <folder>/<appName>.log. */
public class Config {
    public final int level;
    public final String folder;
    public final String appName;

    public Config(int level, String folder, String appName) {
        this.level = level;
        this.folder = folder;
        this.appName = appName;
    }
}
