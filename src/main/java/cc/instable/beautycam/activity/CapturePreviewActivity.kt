package cc.instable.beautycam.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.mvp.FilePathView
import app.resource.ids.ViewIds
import cc.instable.beautycam.R
import cc.instable.beautycam.presenter.ImagePreviewPresenter

/**
 * Shows a captured photo from the cache: save moves it into the gallery and returns RESULT_OK
 * with its new path, discard deletes it and returns RESULT_CANCELED. The presenter is not
 * destroyed with the activity, so a delete or move started just before finishing still runs.
 */
class CapturePreviewActivity : AppCompatActivity(), FilePathView {

    private lateinit var presenter: ImagePreviewPresenter
    private var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_preview)
        presenter = ImagePreviewPresenter(this, this)
        // The same key names the input path and the result path. When the extra is missing,
        // decodeFile gets null and the view stays empty.
        imagePath = intent.getStringExtra("KEY_IMAGE_FILE_PATH")
        findViewById<ImageView>(ViewIds.imageView).setImageBitmap(BitmapFactory.decodeFile(imagePath))
        findViewById<View>(ViewIds.saveBtn).setOnClickListener {
            // The progress bar stays up until onFilePath finishes the activity.
            findViewById<View>(ViewIds.progressBar).visibility = View.VISIBLE
            presenter.saveImageToGallery(imagePath)
        }
        findViewById<View>(ViewIds.closeBtn).setOnClickListener { discard() }
    }

    /**
     * Back counts as discard, so the cached photo is deleted.
     */
    override fun onBackPressed() {
        discard()
    }

    private fun discard() {
        presenter.deleteImage(imagePath)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onFilePath(path: String) {
        // RESULT_OK is set only here, so any other way out leaves the photo unsaved.
        setResult(Activity.RESULT_OK, Intent().putExtra("KEY_IMAGE_FILE_PATH", path))
        finish()
    }
}
