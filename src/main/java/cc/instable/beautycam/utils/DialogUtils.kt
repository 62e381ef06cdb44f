/*
 * Builds MaterialDialog popups: a delete confirmation that runs a caller's action, and a details
 * dialog that fills a custom layout with a file's date, name, size, path and pixel size. The
 * resolution arrives after the other fields, because Glide decodes the image asynchronously and
 * ResolutionTarget writes it into its TextView.
 */
package cc.instable.beautycam.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView
import cc.instable.beautycam.R
import app.util.AnalyticsTracker
import app.util.DateUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils
import java.io.File

object DialogUtils {

    fun showDeleteImageDialog(context: Context, action: () -> Unit) {
        val dialog = MaterialDialog(context)
            .title(R.string.delete_photo)
            .message(R.string.confirm_delete)
            .negativeButton(android.R.string.cancel)
            .positiveButton(R.string.ok) { action() }
        dialog.show()
    }

    fun showImageInfoDialog(context: Context, filePath: String?) {
        if (filePath == null) {
            return
        }
        // Any exception while building or filling the dialog is caught and printed rather than
        // thrown to the caller, and the dialog may already be on screen by then.
        try {
            val imageFile = File(filePath)

            val dialog = MaterialDialog(context)
                .title(R.string.details)
                .customView(R.layout.dialog_image_detail, scrollable = true)
                .positiveButton(R.string.ok)
            dialog.show()

            val view = dialog.getCustomView()
            val date = view.findViewById<TextView>(R.id.date)
            val fileName = view.findViewById<TextView>(R.id.title)
            val fileSize = view.findViewById<TextView>(R.id.fileSize)
            val resolution = view.findViewById<TextView>(R.id.resolution)
            val filePathTextView = view.findViewById<TextView>(R.id.filePath)

            // For a missing file, File.lastModified and length both return 0, so the fields show
            // zero values instead of failing.
            date.text = DateUtils.companion.format(imageFile.lastModified(), DateUtils.getDateFormat())
            fileName.text = FilenameUtils.getName(filePath)
            // byteCountToDisplaySize rounds down to whole units, e.g. 1,500,000 bytes shows as 1
            // MB.
            fileSize.text = FileUtils.byteCountToDisplaySize(imageFile.length())
            filePathTextView.text = filePath

            Glide.with(context.applicationContext)
                .asBitmap()
                .load(filePath)
                .into(ResolutionTarget(resolution))

            AnalyticsTracker.instance.trackAction("Show Image Info Dialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    class ResolutionTarget(private val textView: TextView) : CustomTarget<Bitmap>() {
        @SuppressLint("SetTextI18n")
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // E.g. a 4000 by 3000 bitmap shows as 4000 x 3000.
            textView.text = "${resource.width} x ${resource.height}"
        }

        /**
         * The target keeps no reference to the bitmap once the text is set, so there is nothing to
         * release.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // Nothing.
        }
    }
}
