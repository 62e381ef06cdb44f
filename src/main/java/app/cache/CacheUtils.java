/*
 * Filesystem helpers for the cache code: one drops an empty .nomedia marker into a directory, the
 * other reports free bytes on the volume holding a path, which CacheDirs uses to rank candidate
 * directories.
 */
package app.cache;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StatFs;

import java.io.File;

public final class CacheUtils {

    public static void createNoMediaFile(File dir){
        // Does nothing for null or non-directories; a creation failure is only printed.
        if (dir != null && dir.isDirectory()){
            File nomedia = new File(dir, ".nomedia");
            if (!nomedia.exists()) {
                try {
                    nomedia.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getAvailableBytes(File path) {
        StatFs stats = new StatFs(path.getAbsolutePath());
        long blocks;
        long size;
        // The long getters exist from API 18; older int values widen to long before multiplying,
        // so 1,000,000 blocks of 4096 bytes give 4,096,000,000 without int overflow.
        if (Build.VERSION.SDK_INT >= 18) {
            blocks = stats.getAvailableBlocksLong();
            size = stats.getBlockSizeLong();
        } else {
            blocks = stats.getAvailableBlocks();
            size = stats.getBlockSize();
        }
        return blocks * size;
    }

}
