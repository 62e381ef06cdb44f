/*
 * Logs the path and resulting content URI of each finished media scan, as one shared listener
 * object.
 */
package cc.instable.beautycam.activity

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

object MediaScanLogger : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("ExternalStorage", "Scanned $path")
        Log.i("ExternalStorage", "-> uri=$uri")
    }
}
