package app.utils;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Makes the directory and its parents when missing; true when it exists afterwards. */
    public static boolean ensureDirectory(String path) {
        File dir = new File(path);
        // Also false when the path names an existing regular file.
        return dir.isDirectory() || dir.mkdirs();
    }
}
