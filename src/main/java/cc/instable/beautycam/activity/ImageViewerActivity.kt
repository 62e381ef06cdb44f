/*
 * Shows an album's photos in a swipeable pager, opening at a chosen index, and lets the user edit,
 * inspect or delete the photo on screen. Each editor (the Adobe image editor, the filter screen
 * and the liquify screen) is started for a result, and onActivityResult hands the edited file path
 * to appendPhoto. appendPhoto inserts the new photo at the front of the pager, shows an
 * interstitial on every second edit, triggers a media scan and then posts gallery events. Tapping
 * a page toggles the toolbar and bottom bar with a slide animation and switches fullscreen on or
 * off. adapter and adsHelper are lateinit and are set only in initViews, so onCreate must run it
 * before any click is handled.
 */
package cc.instable.beautycam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import app.resource.ids.ViewIds
import app.ads.BannerAdManager
import app.ui.adapter.PhotoPreviewAdapter
import cc.instable.beautycam.event.ReloadGalleryEvent
import cc.instable.beautycam.event.ShowAllPhotosEvent
import app.gallery.model.Album
import app.gallery.model.Photo
import app.util.AnalyticsTracker
import app.util.ImageFileUtils
import app.util.PreferenceStore
import app.util.RequestOptionsProvider
import cc.instable.beautycam.image.DimensionsKt.dpToPx
import cc.instable.beautycam.image.StatusBarKt.getColorCompat
import cc.instable.beautycam.image.ToastKt.showToast

import cc.instable.beautycam.R
import cc.instable.beautycam.utils.DialogUtils

import com.adobe.creativesdk.aviary.AdobeImageIntent
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels

import me.yokeyword.fragmentation.SupportActivity

import org.greenrobot.eventbus.EventBus

class ImageViewerActivity : SupportActivity() {

    private lateinit var album: Album
    private var photoIndex: Int = 0
    /**
     * Set in launchAviary before that editor starts, and read back for REQ_CODE_AVIARY, because
     * that editor writes to the URI it was given rather than returning a path.
     */
    private var outputFilePath: String? = null

    internal lateinit var adapter: PhotoPreviewAdapter
    internal lateinit var adsHelper: BannerAdManager

    /**
     * Null when the pager has no pages; otherwise the path of the Photo at the pager's current
     * index.
     */
    private val currentPhotoPath: String?
        get() {
            if (adapter.itemCount == 0) {
                return null
            }

            val photo = adapter.getItem(findViewById<ViewPager2>(ViewIds.viewPager).currentItem) as Photo
            return photo.photoPath
        }

    /**
     * Anything other than RESULT_OK returns early, so a cancelled edit adds nothing. The filter
     * and liquify screens return their file in the "KEY_IMAGE_FILE_PATH" extra, while the Aviary
     * result uses the stored outputFilePath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, result)

        if (resultCode != android.app.Activity.RESULT_OK) {
            return
        }
    
        when (requestCode) {
            REQ_CODE_AVIARY -> {
                AnalyticsTracker.instance.trackAction("Edited photo with AviarySDK")
                appendPhoto(outputFilePath)
            }

            REQ_CODE_LIQUIFY -> {
                AnalyticsTracker.instance.trackAction("Edited photo with ImageLiquifyActivity")
                appendPhoto(result?.getStringExtra("KEY_IMAGE_FILE_PATH"))
            }

            REQ_CODE_FILTER -> {
                AnalyticsTracker.instance.trackAction("Edited photo with FilterActivity")
                appendPhoto(result?.getStringExtra("KEY_IMAGE_FILE_PATH"))
            }
        }
    }

    protected override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        setContentView(R.layout.activity_image_viewer)
        applyStatusBarStyle()
        initViews()
    }

    private fun initViews() {
        findViewById<FrameLayout>(ViewIds.deleteBtn).setOnClickListener { confirmDelete() }
        findViewById<FrameLayout>(ViewIds.backBtn).setOnClickListener { onBackPressedSupport() }
        findViewById<FrameLayout>(ViewIds.infoBtn).setOnClickListener {
            val photoPath = currentPhotoPath
            DialogUtils.showImageInfoDialog(this@ImageViewerActivity, photoPath)
        }
        findViewById<LinearLayout>(ViewIds.aviaryBtn).setOnClickListener { launchAviary() }
        findViewById<LinearLayout>(ViewIds.filterBtn).setOnClickListener { launchFilter() }
        findViewById<LinearLayout>(ViewIds.liquifyBtn).setOnClickListener { launchLiquify() }

        // The album extra is required, and !! throws if the launching screen left it out. The
        // index defaults to the first photo.
        album = intent.getParcelableExtra<Album>("KEY_ALBUM")!!
        photoIndex = intent.getIntExtra("KEY_PHOTO_INDEX", /* default*/0)

        // The adapter's callback is the tap that shows or hides the bars.
        adapter = PhotoPreviewAdapter { toggleToolbar() }
        adapter.replaceItems(album.photos)

        findViewById<ViewPager2>(ViewIds.viewPager).adapter = adapter
        findViewById<ViewPager2>(ViewIds.viewPager).setPageTransformer(MarginPageTransformer(dpToPx(30)))
        // The jump is not smooth, so the viewer opens directly on the chosen photo instead of
        // scrolling to it.
        findViewById<ViewPager2>(ViewIds.viewPager).setCurrentItem(photoIndex, /* smoothScroll*/ false)

        adsHelper = BannerAdManager(this)
        // The interstitial is prepared here so appendPhoto can show it later.
        adsHelper.prepareInterstitial()
    }

    private fun launchAviary() {
        AnalyticsTracker.instance.trackAction("start AviarySDK")

        outputFilePath = ImageFileUtils.instance.newImageFilePath()
        val imageUri = Uri.parse(currentPhotoPath)
        val saveToUri = Uri.parse("file://" + outputFilePath)
        val intent = AdobeImageIntent.Builder(this)
                .setData(imageUri)
                .withOutput(saveToUri)
                .withOutputFormat(Bitmap.CompressFormat.JPEG)
                .withOutputSize(MegaPixels.Mp5)
                .withNoExitConfirmation(true)
                .saveWithNoChanges(false)
                .withPreviewSize(RequestOptionsProvider.getTargetSize(this))
                .build()

        startActivityForResult(intent, REQ_CODE_AVIARY)
    }

    private fun launchFilter() {
        AnalyticsTracker.instance.trackAction("start FilterActivity")

        val intent = Intent(this@ImageViewerActivity, PhotoFilterActivity::class.java)
        intent.putExtra("KEY_IMAGE_FILE_PATH", currentPhotoPath)
        startActivityForResult(intent, REQ_CODE_FILTER)
    }

    private fun launchLiquify() {
        AnalyticsTracker.instance.trackAction("start ImageLiquifyActivity")

        val intent = Intent(this@ImageViewerActivity, ImageLiquifyActivity::class.java)
        intent.putExtra("KEY_IMAGE_FILE_PATH", currentPhotoPath)
        startActivityForResult(intent, REQ_CODE_LIQUIFY)
    }

    /**
     * Replaces the systemUiVisibility flags set by applyStatusBarStyle, which is why
     * exitFullscreen calls that method again to restore them.
     */
    private fun enterFullscreen() {
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun exitFullscreen() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        applyStatusBarStyle()
    }

    /**
     * The toolbar's current visibility decides the direction, and the bottom bar always follows
     * it. Both slide over 300 ms, the toolbar toward the top and the bar toward the bottom.
     */
    private fun toggleToolbar() {
        val slideTop = Slide(Gravity.TOP)
        slideTop.setDuration(300)
        slideTop.addTarget(findViewById<RelativeLayout>(ViewIds.toolbar))

        val slideBottom = Slide(Gravity.BOTTOM)
        slideBottom.setDuration(300)
        slideBottom.addTarget(findViewById<LinearLayout>(ViewIds.bottomLayout))

        val set = TransitionSet()
        set.addTransition(slideTop)
        set.addTransition(slideBottom)

        // This must be called on the common parent before the visibility changes, so that those
        // changes are animated rather than applied at once.
        TransitionManager.beginDelayedTransition(findViewById<RelativeLayout>(ViewIds.toolbar).parent as ViewGroup, set)

        if (findViewById<RelativeLayout>(ViewIds.toolbar).visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(ViewIds.toolbar).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.bottomLayout).visibility = View.GONE

            enterFullscreen()
        } else {
            findViewById<RelativeLayout>(ViewIds.toolbar).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.bottomLayout).visibility = View.VISIBLE

            exitFullscreen()
        }
    }

    /**
     * From Lollipop on, the window draws its own status bar in a semi-opaque white colour, and
     * from M on it uses dark status icons. Older versions fall back to a translucent status bar.
     */
    private fun applyStatusBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = getColorCompat(this@ImageViewerActivity, R.color.white_1000_75)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * With no photos no dialog appears. Deletion happens only through the dialog's confirm
     * callback.
     */
    private fun confirmDelete() {
        if (adapter.itemCount == 0) {
            return
        }

        DialogUtils.showDeleteImageDialog(this@ImageViewerActivity) { deleteCurrentPhoto() }
    }

    private fun appendPhoto(photoPath: String?) {
        // For every two "newly edited" photos, we will display an interstitial ad
        val preference = PreferenceStore(this)
        val editCount = preference.editPhotoCount
        // The count is read before it is incremented. Stored counts of 0, 1, 2 and 3 give no ad,
        // ad, no ad and ad, so every second edit shows one.
        if (editCount % 2 == 1) {
            adsHelper.showInterstitial()
        }
        preference.editPhotoCount = editCount + 1

        // Only the path and the value 2015 are set. Index 0 places the edited photo first.
        adapter.addItem(Photo(null, null, null, null, null, photoPath, null, null, null, null, null, 2015, null), 0 /* existing photos go to right side */)

        // Posting delays the page change until the pager has processed the insertion.
        findViewById<ViewPager2>(ViewIds.viewPager).post { findViewById<ViewPager2>(ViewIds.viewPager).setCurrentItem(0) }

        // The events are posted only after the scan's callback, so listeners reload once the media
        // store knows the file.
        ImageFileUtils.instance.scanMediaFile(this, photoPath) {
            EventBus.getDefault().post(ShowAllPhotosEvent())
            EventBus.getDefault().post(ReloadGalleryEvent())
        }

    }

    private fun deleteCurrentPhoto() {
        // The file is deleted and its path is scanned so the media store drops it. The same
        // current index is then removed from the adapter. When the last page goes, the activity
        // finishes.
        val current = adapter.getItem(findViewById<ViewPager2>(ViewIds.viewPager).currentItem) as Photo
        ImageFileUtils.instance.deleteFile(current.photoPath)
        ImageFileUtils.instance.scanMediaFile(this, current.photoPath) {
            EventBus.getDefault().post(ReloadGalleryEvent())
        }

        adapter.removeItem(findViewById<ViewPager2>(ViewIds.viewPager).currentItem)
        showToast(this, getString(R.string.photo_deleted))

        if (adapter.itemCount == 0) {
            finish()
        }
    }

    companion object {

        /**
         * These codes tell onActivityResult which editor has returned.
         */
        private val REQ_CODE_AVIARY = 101
        private val REQ_CODE_LIQUIFY = 102
        private val REQ_CODE_FILTER = 103
    }
}
