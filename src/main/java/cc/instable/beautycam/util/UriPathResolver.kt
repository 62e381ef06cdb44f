package cc.instable.beautycam.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Turns a picked image's Uri into a readable file path. */
object UriPathResolver {

    /**
     * A file Uri gives its path; a content Uri gives the media store's file path when it has one,
     * else its content is copied into the cache. Null when nothing can be read.
     */
    fun resolvePath(context: Context, uri: Uri): String? {
        // A Uri without a scheme is taken as a plain path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        try {
            // The DATA column may be missing, null or name an unreadable file; each case falls
            // through to copying.
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (column >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(column)
                    if (path != null && File(path).canRead()) return path
                }
            }
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // Each call writes a new cache file; nothing here deletes it.
            val copy = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            input.use { source -> copy.outputStream().use { source.copyTo(it) } }
            return copy.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
