/*
 * Shows a saved image whose path comes from an intent extra, with a banner ad and toolbar buttons
 * for back, home, delete and info. Deleting goes through a confirmation dialog, removes the file,
 * then asks the media scanner to rescan the path before closing.
 */
package cc.instable.beautycam.activity

import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.ads.BannerAdManager
import app.util.AnalyticsTracker
import app.util.ImageFileUtils
import cc.instable.beautycam.image.ImageViewKt.loadImage
import cc.instable.beautycam.image.StatusBarKt.getColorCompat

import com.jaeger.library.StatusBarUtil

import cc.instable.beautycam.R
import cc.instable.beautycam.utils.DialogUtils

import kotlinx.android.synthetic.main.activity_saved_collage_preview.*

class SavedCollagePreviewActivity : AppCompatActivity() {

    private lateinit var imageUrl: String

    private fun showDeleteDialog() {
        // Rescanning the deleted path lets the media store drop its entry; MediaScanLogger only
        // logs the result.
        DialogUtils.showDeleteImageDialog(this) {
            val files = arrayOf(imageUrl)
            ImageFileUtils.instance.deleteFile(imageUrl)
            AnalyticsTracker.instance.trackAction("Delete collage image")
            MediaScannerConnection.scanFile(this, files, null, MediaScanLogger)
            finish()
        }
    }

    private fun showInfoDialog() {
        DialogUtils.showImageInfoDialog(this, imageUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_collage_preview)

        backBtn.setOnClickListener { finish() }

        homeBtn.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // Starts MainActivity in a fresh task, which clears this screen and the rest of the
            // back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        deleteBtn.setOnClickListener { showDeleteDialog() }
        infoBtn.setOnClickListener { showInfoDialog() }

        val intent = intent;
        // The listeners above read imageUrl only when tapped, after this assignment.
        imageUrl = intent?.getStringExtra("KEY_IMAGE_FILE_PATH") ?: "";

        StatusBarUtil.setColor(this, getColorCompat(this, R.color.collage_background_color), 0)
        loadImage(imageView, imageUrl)
        val bannerAds = BannerAdManager(this)
        bannerAds.loadBanner(bannerView)
    }
}
