/*
 * Singleton of file and bitmap helpers used by the presenters. It builds timestamped JPEG paths in
 * the public DCIM/Camera folder or the app's cache, shrinks bitmaps so that neither side exceeds a
 * limit, and writes them as JPEG. It also asks the media scanner to index files. The $default
 * statics take a bitmask, fill in any omitted argument and then call the full method.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageFileUtils {
    public final String getGalleryDirPath() {
        File galleryFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

        // mkdirs - create dirs including ancestors if needed
        // mkdir - create only if parent directory exist
        galleryFolder.mkdirs();
        return galleryFolder.getAbsolutePath();
    }

    /**
     * Falls back to the system download cache directory when getExternalCacheDir returns null, as
     * it does when external storage is not available.
     */
    public final String getCacheDirPath(Context context) {
        File parentFolder = context.getExternalCacheDir();
        if(parentFolder == null) {
            parentFolder = Environment.getDownloadCacheDirectory();
        }

        return parentFolder.getAbsolutePath();
    }

    public final String newImageFilePath() {
        return getGalleryDirPath() + File.separator + createFileName();
    }

    /**
     * The timestamp has one-second resolution, so two names made in the same second are equal, and
     * a second save under that name overwrites the first.
     */
    public final String createFileName() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

        return "camera720_" + DateUtils.companion.formatNow(formatter) + ".jpg";
    }

    /**
     * Example: 4000x3000 with maxSize 1920 gives a ratio of 1.33 and a 1920x1440 result; 3000x4000
     * gives 0.75 and 1440x1920. A bitmap within the limit on both sides is returned as the same
     * instance.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        if (bitmap.getWidth() <= maxSize && bitmap.getHeight() <= maxSize) {
            return bitmap;
        }
        // keep the aspect ratio, the longer side becomes maxSize
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        int width = maxSize;
        int height;
        if (ratio > 1) {
            height = (int) (maxSize / ratio);
        } else {
            // A square also takes this branch: a ratio of 1 gives maxSize on both sides.
            height = maxSize;
            width = (int) (maxSize * ratio);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * A null path does nothing, so the callback never runs. The application context is passed so
     * that the scan does not hold on to the caller's context.
     */
    public final void scanMediaFile(Context context, String filePath, Function0<Unit> callback) {
        if(filePath != null) {
            Context appContext = context.getApplicationContext();
            MediaScannerConnection.scanFile(appContext, new String[]{filePath}, null, new MediaScanCallback(callback));
        }
    }

    // bit 4 of the mask marks an omitted callback
    public static void scanMediaFile$default(ImageFileUtils instance, Context context, String filePath, Function0 callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callback = null;
        }

        instance.scanMediaFile(context, filePath, callback);
    }

    /**
     * Writes a JPEG at quality 90 and returns the same path on success; an IOException, such as
     * one caused by a missing folder, is printed and the method returns null.
     */
    public final String saveBitmap(Bitmap bitmap, String filePath, boolean scale) {
        Bitmap output = scale ? scaleBitmap(bitmap, 1920) : bitmap;

        try (FileOutputStream stream = new FileOutputStream(filePath)) {
            BufferedOutputStream buffer = new BufferedOutputStream(stream);
            output.compress(Bitmap.CompressFormat.JPEG, 90, buffer);
            buffer.flush();
            // The buffer is closed here and the stream is closed again by try-with-resources;
            // closing an already closed FileOutputStream has no effect.
            buffer.close();
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String saveBitmapToCache(Context context, Bitmap bitmap) {
        // Mask 4 marks the scale flag as omitted, so the false passed here becomes true, and
        // cached copies are also capped at 1920.
        return saveBitmap$default(this, bitmap, getCacheDirPath(context) + "/" + createFileName(),
                false, 4, (Object) null);
    }

    // bit 4 of the mask marks an omitted scale flag, which then defaults to true
    public static String saveBitmap$default(ImageFileUtils instance, Bitmap bitmap, String filePath, boolean scale, int mask, Object marker) {
        if ((mask & 4) != 0) {
            scale = true;
        }

        return instance.saveBitmap(bitmap, filePath, scale);
    }

    public static final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
        @Override
        public void onScanCompleted(String path, Uri uri) {
            // The callback runs first, then the path and the resulting uri are logged; the uri is
            // null if the scan failed.
            Function0 callback = this.callback;
            if(callback != null) {
                callback.invoke();
            }

            Log.i("ExternalStorage", "Scanned " + path);
            Log.i("ExternalStorage", "-> uri=" + uri);
        }

        private final Function0 callback;

        public MediaScanCallback(Function0 callback) {
            this.callback = callback;
        }
    }

    /** Deletes the file at the path; false when there is none or it cannot be deleted. */
    public final boolean deleteFile(String filePath) {
        return filePath != null && new File(filePath).delete();
    }

    public final void ensureParentDirectory(String filePath) {
        File parentDirectory = (new File(filePath)).getParentFile();
        kotlin.io.FilesKt.deleteRecursively(parentDirectory);
    }

    public static final ImageFileUtils instance;

    private ImageFileUtils() {
    }

    static {
        instance = new ImageFileUtils();
    }

}
