package cc.instable.beautycam;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the platform's media scanner, the other half of the media store that Robolectric
 * lacks (its own shadow never calls back): it records each scanned path and, as the device's
 * scanner does, calls back from another thread with the file's media Uri, or null once the file is
 * gone. Registered by the start class and the tests with @Config(shadows = ...).
 */
@Implements(MediaScannerConnection.class)
public class MediaScannerStandIn {
    /**
     * Synchronized because scanFile runs on the caller's thread while tests read the list from
     * others.
     */
    public static final List<String> scanned = Collections.synchronizedList(new ArrayList<>());

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            scanned.add(path);
            // The mask reads the hash as unsigned, so the id is never negative. For example, a
            // hash of -1 gives 4294967295.
            Uri uri = new File(path).exists()
                    ? Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(path.hashCode() & 0xffffffffL))
                    : null;
            if (callback != null) {
                // The callback runs on a new thread, never the main one. Tests must wait for it,
                // for example with Host.waitFor.
                new Thread(() -> callback.onScanCompleted(path, uri)).start();
            }
        }
    }
}
