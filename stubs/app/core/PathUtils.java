package app.core;

import java.io.File;

/** Stand-in for the closed SDK's path helper that StatusReporter uses: a directory as its absolute path. */
public final class PathUtils {

    private PathUtils() {
    }

    public static String formatPath(File dir) {
        return dir == null ? null : dir.getAbsolutePath();
    }
}
