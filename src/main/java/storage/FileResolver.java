/*
 * Checks whether a file is valid and maps a path to a cache file.
 */
package storage;

import java.io.File;

public interface FileResolver {
    boolean isValid(File file);
    File getCacheFile(File path);
}
