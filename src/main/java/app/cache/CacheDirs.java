/*
 * Picks and remembers a root directory for cached files, and creates named subdirectories under
 * it. getRootDir first reuses the static cacheDir, then a path saved in shared preferences, then
 * asks selectExternalCacheDir and saves that choice, and lastly falls back to a "cache" folder
 * inside the app's files directory. selectExternalCacheDir prefers the external cache directory
 * with the most free bytes, then the primary external cache directory, then the internal cache
 * directory. The static cacheDir and prefs fields are filled lazily and shared by all callers.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * Selects cache storage location for application data.
 */
public final class CacheDirs {

    public static final String TAG = "a";

    /**
     * Resolved root, reused by later getRootDir calls as long as it still exists and reselected
     * whenever it is missing.
     */
    public static File cacheDir;
    /**
     * Preferences store opened once by getPreferences and reused after that.
     */
    public static SharedPreferences prefs;

    public CacheDirs() {
        throw new IllegalArgumentException("no instance");
    }

    public static File getRootDir(Context context) {
        // The saved path is read only while cacheDir is null; an absent or empty value leaves it
        // null so selection runs.
        if (cacheDir == null) {
            String name = getPreferences(context).getString("cache.file.root", null);
            if (!TextUtils.isEmpty(name)) {
                Log.v(TAG, "cache dir from preference: " + name);
                cacheDir = new File(name);
            }
        }

        // A saved or cached path can disappear, for example when removable storage is ejected, so
        // its existence is checked again here.
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = selectExternalCacheDir(context);
            if (cacheDir != null && cacheDir.exists()) {
                    SharedPreferences prefs = getPreferences(context);
                    prefs.edit()
                            .putString("cache.file.root", cacheDir.getAbsolutePath())
                            .apply();
            }
        }

        // This last-resort directory is neither created nor saved here; getCacheDir's mkdirs
        // creates it together with the requested subdirectory.
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = new File(context.getFilesDir(), "cache");
        }
        return cacheDir;
    }

    /**
     * Returns the subdirectory under the root, creating it if needed, or null when it still does
     * not exist after mkdirs.
     */
    public static File getCacheDir(Context context, String dirname, boolean createNoMedia) {
        Log.i(TAG, "getCacheDir: " + dirname);
        File dir = getRootDir(context);
        dir = new File(dir, dirname);
        if (!dir.exists()) {
            dir.mkdirs();
            // The .nomedia marker is added only when the directory was just created, so existing
            // directories are left unchanged.
            if (createNoMedia){
                CacheUtils.createNoMediaFile(dir);
            }
        }
        if (dir.exists()) {
            Log.v(TAG, "result: " + dir.getAbsolutePath());
            return dir;
        }
        Log.w(TAG, "result: null");
        return null;
    }

    public static File selectExternalCacheDir(Context context) {
        // Assume that external storage is the best choice. If external storage
        // is not available use internal storage.
        File selectedFile = null;
        boolean externalAvailable = isExternalStorageAvailable();
        Log.d(TAG, "externalAvailable: " + externalAvailable);
        // getExternalCacheDirs needs API 19, and its entries can be null for volumes that are not
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && externalAvailable) {
            long largestAvailable = 0L;
            File[] cacheDirs = context.getExternalCacheDirs();
            for (File file : cacheDirs) {
                if (file != null && file.exists()) {
                    long available = CacheUtils.getAvailableBytes(file);
                    // Because the comparison is strict and starts from 0, a volume with no free
                    // bytes is never chosen and ties keep the earlier entry; with 2 GB and 5 GB
                    // free, the 5 GB directory wins.
                    if (available > largestAvailable) {
                        largestAvailable = available;
                        selectedFile = file;
                    }
                }
            }
        }
        Log.v(TAG, "selectedFile: " + selectedFile);

        if (selectedFile == null || !selectedFile.exists()) {
            if (externalAvailable) {
                selectedFile = context.getExternalCacheDir();
            }
        }

        if (selectedFile == null || !selectedFile.exists()) {
            selectedFile = context.getCacheDir();
        }
        return selectedFile;
    }

    public static SharedPreferences getPreferences(Context context) {
        // The version is part of the file name, giving "<package>.CacheDirs.1".
        int version = 1;
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    context.getPackageName() + "." + CacheDirs.class.getSimpleName() + "." + version,
                    Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // Storage counts as available when mounted, being checked, or non-removable whatever its
        // state.
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_CHECKING.equals(state) ||
                !Environment.isExternalStorageRemovable();
    }
}
