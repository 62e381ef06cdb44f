/*
 * Lets the user fill each region of a Collage, received as an intent extra, with a picked image,
 * and then save the result. Tapping a region stores it in selectedRegion and opens an image
 * chooser. onActivityResult resolves the returned Uri to a file path, fills that region in
 * fillData and refreshes the CollageViewGroup. Saving is allowed only once every region is filled,
 * and the saved path is returned to the caller with RESULT_OK before the activity finishes.
 */
package cc.instable.beautycam.zcollage.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaeger.library.StatusBarUtil
import cc.instable.beautycam.R
import app.resource.ids.ViewIds
import app.ads.BannerAdManager
import cc.instable.beautycam.collage.render.CollageBitmapSaver
import app.util.AnalyticsTracker
import app.util.ImageFileUtils
import cc.instable.beautycam.util.UriPathResolver
import cc.instable.beautycam.image.StatusBarKt.getColorCompat
import cc.instable.beautycam.image.ToastKt.showToast
import cc.instable.beautycam.zcollage.entity.Collage
import cc.instable.beautycam.zcollage.entity.CollageFillData
import cc.instable.beautycam.zcollage.entity.CollageRegionData
import cc.instable.beautycam.zcollage.utils.CollageRegion
import cc.instable.beautycam.zcollage.widget.CollageViewGroup
import mehdi.sakout.fancybuttons.FancyButton
import java.io.File

class CollageMakerActivity : AppCompatActivity() {
    /**
     * Region awaiting a picked image; set by the region click listener and cleared after each
     * choose-photo result.
     */
    private var selectedRegion: CollageRegion? = null
    /**
     * Written on the save thread and read afterwards inside runOnUiThread.
     */
    private var savedImagePath: String? = null

    /**
     * Created in onCreate from the intent's Collage, and later dereferenced with !!.
     */
    private var fillData: CollageFillData? = null

    private fun saveCollage() {
        AnalyticsTracker.instance.trackAction("Save collage image")

        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE

        // The collage is rendered here on the UI thread and written on a background thread;
        // everything touching views after that goes back through runOnUiThread.
        val saver = CollageBitmapSaver(findViewById<CollageViewGroup>(ViewIds.collageViewGroup))
        Thread {
            // save() runs on this worker thread, and its returned path is what gets scanned and
            // returned.
            savedImagePath = saver.save()

            runOnUiThread {
                findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE

                ImageFileUtils.instance.scanMediaFile(this@CollageMakerActivity, savedImagePath, null)
                val completeMessage = this@CollageMakerActivity.getString(R.string.photo_saved)
                showToast(this@CollageMakerActivity, completeMessage)

                // set result.
                val intent = Intent()
                // SelectCollageActivity reads this path under KEY_IMAGE_FILE_PATH to open the
                // saved collage preview.
                intent.putExtra(CollageMakerActivity.KEY_IMAGE_FILE_PATH, savedImagePath)
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }.start()
    }

    private fun checkAllFilled(): Boolean {
        // Returns true only when fillData reports every region filled; otherwise a toast explains
        // why tapping save did nothing.
        if (fillData!!.isAllFilled()) {
            return true
        }

        Toast.makeText(this,
            getString(R.string.error_fill_all_items_first),
            Toast.LENGTH_SHORT)
            .show()
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE_CHOOSE_PHOTO == requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A result with no stored region has nowhere to go, so it is logged and dropped.
                if (selectedRegion == null) {
                    Log.e(CollageMakerActivity::class.java.simpleName, "Wrong state! How does it happen?! =/")
                    return
                }

                // An OK result with no Uri returns early without clearing selectedRegion, and the
                // next region tap overwrites it.
                if (data.data == null) {
                    return
                }

                val uri = data.data!!
                val imagePath: String? = UriPathResolver.resolvePath(this, uri)

                if (imagePath != null) {
                    val regionData = CollageRegionData(File(imagePath))
                    // The region passed to fillRegion is taken from fillData.getRegions() at the
                    // clicked region's index, e.g. index 2 fills the third region.
                    fillData!!.fillRegion(fillData!!.getRegions()[selectedRegion!!.getIndex()], regionData)
                    findViewById<CollageViewGroup>(ViewIds.collageViewGroup).refresh()

                } else {
                    // When UriPathResolver finds no file path for the Uri, the region stays
                    // unchanged.
                    Toast.makeText(this, getString(R.string.select_image_failed), Toast.LENGTH_SHORT).show()
                }
            }

            // Reset
            selectedRegion = null

            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_collage_maker)

        StatusBarUtil.setColor(this, getColorCompat(this, R.color.collage_background_color), 0)

        // Throws if the extra is missing or is not a Collage, because the cast is to a non-null
        // type.
        val collage = intent.getSerializableExtra(KEY_COLLAGE) as Collage
        fillData = CollageFillData(collage)

        findViewById<CollageViewGroup>(ViewIds.collageViewGroup).setCollage(fillData)
        findViewById<CollageViewGroup>(ViewIds.collageViewGroup).setRegionClickListener {
            selectedRegion = it

            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            val galleryIntent = Intent.createChooser(intent, "Choose a Picture")

            startActivityForResult(galleryIntent, REQUEST_CODE_CHOOSE_PHOTO)
        }

        findViewById<FrameLayout>(ViewIds.backBtn).setOnClickListener {
            this@CollageMakerActivity.finish()
        }
        findViewById<FancyButton>(ViewIds.saveBtn).setOnClickListener {
            if (checkAllFilled()) {
                saveCollage()
            }
        }

        val bannerAdManager = BannerAdManager(this)
        bannerAdManager.loadBanner(findViewById(ViewIds.bannerView))
    }

    companion object {
        /**
         * Matched in onActivityResult to tell picked images apart from other results.
         */
        private const val REQUEST_CODE_CHOOSE_PHOTO = 156

        const val KEY_COLLAGE = "KEY_COLLAGE"
        const val KEY_IMAGE_FILE_PATH = "KEY_IMAGE_FILE_PATH"
    }
}
