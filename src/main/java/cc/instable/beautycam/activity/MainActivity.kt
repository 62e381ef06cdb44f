/*
 * Runs the main camera screen: a live filtered preview, a slide-in filter sheet, photo capture
 * with export, and ad and app-rate prompts. onCreate sets the layout, configures the rate prompt
 * and calls initViews, which wires the camera view, loads the control and filter-sheet fragments
 * and creates the presenter and ad manager before any capture can happen. Swipes move
 * filterManager to another filter, then applyFilter sends that filter's config and intensity to
 * CameraView and showFilterName animates its label. takePicture hands the captured bitmap to the
 * presenter, whose onExported or onExportError callback hides the progress bar; success opens a
 * preview screen whose result decides whether an interstitial ad is shown.
 */
package cc.instable.beautycam.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import app.resource.ids.ViewIds
import app.ads.BannerAdManager
import app.ads.FilterSelection
import app.ads.SwipeTouchListener
import app.mvp.ExportPresenter
import app.mvp.ExportView
import com.camera.app.ui.ControlFragment
import app.util.AnalyticsTracker
import app.util.PermissionUtils
import app.util.PreferenceStore
import app.util.RequestOptionsProvider
import cc.instable.beautycam.image.DimensionsKt.dpToPx
import cc.instable.beautycam.image.StatusBarKt.getColorCompat
import cc.instable.beautycam.image.ToastKt.showToast

import cc.instable.beautycam.R
import cc.instable.beautycam.customview.CameraView
import cc.instable.beautycam.fragment.FilterBottomSheetFragment
import cc.instable.beautycam.zcollage.activity.SelectCollageActivity

import io.github.hotchemi.android.rate.AppRate
import io.github.hotchemi.android.rate.OnClickButtonListener
import me.yokeyword.fragmentation.SupportActivity

class MainActivity : SupportActivity(), ExportView {

    /**
     * Assigned in initViews; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ExportPresenter

    /**
     * Created in initViews, which also prepares the interstitial once, before onActivityResult or
     * maybeShowAd can show it.
     */
    private lateinit var adsHelper: BannerAdManager

    /**
     * Found or created in initViews; applyFilter reads it through safe calls, so a null value is
     * tolerated there.
     */
    private var filterBottomSheetFragment: FilterBottomSheetFragment? = null

    /**
     * Created with the activity on the main thread and used only to hide the filter label after a
     * delay.
     */
    private val handler = Handler()

    /**
     * Holds the current filter, read by applyFilter, showFilterName and the analytics events.
     */
    val filterManager = FilterSelection()

    companion object {
        // Checked and requested together under request code 100.
        val REQUIRED_PERMISSIONS = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
    }

    /**
     * Handle events from App Rate Dialogue
     */
    private object AppRateListener : OnClickButtonListener {
        /**
         * Turns the dialog button constant into an analytics label; any value other than negative
         * or positive, such as the neutral button, is logged as "Remind Me Later".
         */
        override fun onClickButton(which: Int) {
            val event = when(which) {
                DialogInterface.BUTTON_NEGATIVE -> "No, Thanks"

                DialogInterface.BUTTON_POSITIVE -> "Rate It Now"

                else  -> "Remind Me Later"
            }

            AnalyticsTracker.instance.trackEvent("AppRate", mapOf("Button Click" to event))
        }

    }

    /**
     * Back first closes a visible filter sheet and only finishes the activity when the sheet is
     * hidden.
     */
    override fun onBackPressedSupport() {
        val isSheetVisiable = findViewById<FrameLayout>(ViewIds.filterBottomSheet).visibility == View.VISIBLE

        if (isSheetVisiable) {
            toggleFilterSheet(true)
            return
        }
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Request code 101 is the one onActivityResult matches to decide on an ad.
     */
    override fun onExported(filePath: String) {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
        val intent = Intent(this, CapturePreviewActivity::class.java)
        intent.putExtra("KEY_IMAGE_FILE_PATH", filePath)
        startActivityForResult(intent, 101)
    }

    /**
     * Only the progress bar is hidden; nothing is shown to the user.
     */
    override fun onExportError() {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
    }

    /**
     * Slides the filter label in from the side: the start offset is dpToPx(50) when isLeftToRight
     * is true and its negation otherwise, ending at offset 0 after 200 ms.
     */
    fun showFilterName(isLeftToRight: Boolean) {

        val textView = findViewById<TextView>(ViewIds.filterName)

        textView.text = filterManager.currentFilter.filterName

        val end = dpToPx(50)
        val start = if (isLeftToRight) end else -end

        val animation = TranslateAnimation(start.toFloat(), 0f, 0f, 0f).apply {
            duration = 200L
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Applies the filter again, then schedules the label to hide one second later.
            override fun onAnimationEnd(animation: Animation?) {
                applyFilter(true)
                handler.postDelayed({ findViewById<TextView>(ViewIds.filterName).visibility = View.GONE }, 1000L)
            }

            override fun onAnimationStart(animation: Animation?) {
                // Removing every pending post cancels the hide left over from an earlier swipe, so
                // quick swipes keep the label visible until one second after the last animation.
                handler.removeCallbacksAndMessages(null)
                findViewById<TextView>(ViewIds.filterName).visibility = View.VISIBLE
            }
        })

        textView.startAnimation(animation)

    }

    /**
     * With animated true, or when the sheet's intensity bar reads 0, intensity is reset to the
     * filter's own level scaled to 0..1, so level 80 gives 0.8 and the bar moves to 80. Otherwise
     * the user's bar value is kept, so a 40 on the bar gives 0.4.
     */
    private fun applyFilter(animated: Boolean) {
        val currentFilter = filterManager.currentFilter

        var configFilterText = currentFilter.filterConfig
        // The face beautify prefix is only added when the config lacks it, so it is never stacked
        // twice in one config string.
        if (!currentFilter.filterConfig.contains("@beautify face")) {
            // add beautification gpu effect
            configFilterText = "@beautify face 0.5 ${currentFilter.filterConfig}"
        }

        // Marks the filter's default level on the intensity bar.
        filterBottomSheetFragment?.intensityBar?.setAnchorPoint(currentFilter.level)

        findViewById<CameraView>(ViewIds.cameraView).setFilterWithConfig(configFilterText)

        // a zero intensity bar falls back to the filter's own level
        if (animated || filterBottomSheetFragment?.intensityBar?.progressFloat == 0f) {

            findViewById<CameraView>(ViewIds.cameraView).setFilterIntensity((currentFilter.level / 100.0f))

            filterBottomSheetFragment?.intensityBar?.setProgress(currentFilter.level)
        } else {
            // When the sheet fragment is null, the comparison above is null == 0f, which is false,
            // so this branch runs and the intensity becomes 0.
            val progressFloat = filterBottomSheetFragment?.intensityBar?.progressFloat ?: 0f
            findViewById<CameraView>(ViewIds.cameraView).setFilterIntensity(progressFloat / 100.0f)
        }

    }

    /**
     * Chooses the layout by front-camera support: with one, the preview is pinned to the top of
     * the root and the camera and collage icons are tinted white; without one, the intensity bar's
     * bottom is tied to the preview's bottom with a 15 dp margin.
     */
    private fun setupCameraView() {

        if (RequestOptionsProvider.instance.hasFrontCamera(this)) {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(ViewIds.rootLayout))
            set.connect(R.id.cameraView, ConstraintSet.TOP, R.id.rootLayout, ConstraintSet.TOP, 0)
            set.applyTo(findViewById<ConstraintLayout>(ViewIds.rootLayout))

            DrawableCompat.setTint(findViewById<AppCompatImageView>(ViewIds.switchCameraBtn).drawable, getColorCompat(this, R.color.white))
            DrawableCompat.setTint(findViewById<AppCompatImageView>(ViewIds.collageBtn).drawable, getColorCompat(this, R.color.white))
        } else {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(ViewIds.rootLayout))
            set.connect(R.id.intensityBar, ConstraintSet.BOTTOM, R.id.cameraView, ConstraintSet.BOTTOM, dpToPx(15))
            set.applyTo(findViewById(ViewIds.rootLayout))
        }

        // The listener does nothing when openGalleryBtn cannot be found; otherwise the four
        // buttons are rotated opposite to the device.
        findViewById<CameraView>(ViewIds.cameraView).setOnOrientationChanged { orientationDegrees ->
            if (!(findViewById<LinearLayout>(ViewIds.openGalleryBtn) == null)) {
                // Device angles map to targets as 0 → 360, 90 → 270, 180 → 180 and 270 → 90; the
                // last is then replaced below by 450, which is the same angle modulo 360.
                var orientationDegrees = 360.0f - orientationDegrees // inverse rotation
                if (orientationDegrees == 90.0f) {
                    orientationDegrees = 450.0f
                }
                findViewById<AppCompatImageView>(ViewIds.switchCameraBtn).animate().rotation(orientationDegrees).start()
                findViewById<LinearLayout>(ViewIds.openGalleryBtn).animate().rotation(orientationDegrees).start()
                findViewById<LinearLayout>(ViewIds.filterBtn).animate().rotation(orientationDegrees).start()
                findViewById<AppCompatImageView>(ViewIds.collageBtn).animate().rotation(orientationDegrees).start()
            }
        }

        // A tap hides the filter sheet and focuses at the touch point. A right swipe selects the
        // previous filter and a left swipe the next one.
        findViewById<CameraView>(ViewIds.cameraView).setOnTouchListener(object : SwipeTouchListener(this) {

            override fun onSingleTap(e: MotionEvent) {
                toggleFilterSheet(true)
                findViewById<CameraView>(ViewIds.cameraView).focusAt(e)
            }

            override fun onSwipeRight() {
                filterManager.moveToPrevious()
                // applyFilter runs here at once and again when the label animation ends.
                applyFilter(true)
                changeFilterBySwipe(false)
            }

            override fun onSwipeLeft() {
                filterManager.moveToNext()
                applyFilter(true)
                changeFilterBySwipe(true)
            }
        })
    }

    private fun initViews() {
        setupCameraView()

        findViewById<AppCompatImageView>(ViewIds.collageBtn).setOnClickListener {
            startActivity(Intent(this, SelectCollageActivity::class.java))
        }

        findViewById<AppCompatImageView>(ViewIds.switchCameraBtn).setOnClickListener {
            findViewById<AppCompatImageView>(ViewIds.switchCameraBtn).animate().rotationBy(180.0f).start()
            (findViewById<CameraView>(ViewIds.cameraView)).switchCamera()
        }

        // findFragment checks let an existing fragment instance be reused instead of loading a
        // second copy of it.
        if (findFragment(ControlFragment::class.java) == null) {
            loadRootFragment(R.id.control_container, ControlFragment())
        }

        filterBottomSheetFragment = findFragment(FilterBottomSheetFragment::class.java)

        if (filterBottomSheetFragment == null) {
            filterBottomSheetFragment = FilterBottomSheetFragment()
            loadRootFragment(R.id.filterBottomSheet, filterBottomSheetFragment!!)
        }

        presenter = ExportPresenter(this, this)

        adsHelper = BannerAdManager(this)

        adsHelper.prepareInterstitial()
    }

    /**
     * Passes the value unchanged to the camera view, unlike applyFilter, which divides the
     * filter's level by 100 first.
     */
    fun setIntensity(intensity: Float) {
        findViewById<CameraView>(ViewIds.cameraView).setFilterIntensity(filterIntensity = intensity)
    }

    private fun changeFilterBySwipe(isLeftToRight: Boolean) {

        // Updates the selection shown in the sheet, then animates the label; the event is logged
        // under the key of this class's simple name.
        findFragment(FilterBottomSheetFragment::class.java)?.syncSelection()
        showFilterName(isLeftToRight)

        AnalyticsTracker.instance.trackEvent(
                "SwipeChangeFilter",
                mapOf(MainActivity::class.java.simpleName to filterManager.currentFilter.filterName))

    }

    private fun requestCameraPermissions() {
        // Requests the permissions only when some are missing; the answer arrives in
        // onRequestPermissionsResult.
        if (!PermissionUtils.instance.hasPermissions(this, *REQUIRED_PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 100)
        }
    }

    /**
     * The count is read before it is incremented, so the ad shows when the stored count is 1, 5, 9
     * and so on, and the count grows by one on every call.
     */
    private fun maybeShowAd() {
        val prefsHelper = PreferenceStore(this)
        val currentCount = prefsHelper.cameraCaptureCount
        if (currentCount % 4 == 1) {
            adsHelper.showInterstitial()
        }
        prefsHelper.cameraCaptureCount = currentCount + 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            // Any result other than a cancel always shows the interstitial; a cancel goes through
            // the counter in maybeShowAd.
            if (resultCode != Activity.RESULT_CANCELED) {
                adsHelper.showInterstitial()
            } else {
                maybeShowAd()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews looks up views.
        setContentView(R.layout.activity_main)

        // configure the app rate prompt and start monitoring launches
        AppRate.with(this).apply {
            // Lets the rate dialog appear from install day 0 after 3 launches, with a remind
            // interval of 1.
            setInstallDays(0)
            setLaunchTimes(3)
            setRemindInterval(1)
            setDebug(false)
            setOnClickButtonListener(AppRateListener)
            monitor()
        }

        // Called after monitor() so the current launch is already counted.
        AppRate.showRateDialogIfMeetsConditions(this)

        initViews()
        requestCameraPermissions()
    }

    override fun onPause() {
        super.onPause()
        // Paired with resume() in onResume.
        findViewById<CameraView>(ViewIds.cameraView).pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionUtils.instance.verifyGrantResults(grantResults)) {
            // When the grant results are accepted, the camera view's filter is cleared; otherwise
            // only a toast is shown.
            findViewById<CameraView>(ViewIds.cameraView).clearFilter()
        } else {
            showToast(this, getString(R.string.permission_denied))
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<CameraView>(ViewIds.cameraView).resume()

        // Posting defers the call until the camera view processes its message queue, and passing
        // false keeps the intensity bar's current value.
        findViewById<CameraView>(ViewIds.cameraView).post {
            // set last used filter on resume
            applyFilter(false)
        }

    }

    fun takePicture() {
        findViewById<CameraView>(ViewIds.cameraView).apply {
            // Dims the preview to half alpha for 70 ms as a shutter flash, then restores it, shows
            // the progress bar and captures. The bitmap goes to the presenter, whose callbacks
            // hide the progress bar again.
            animate()
                    .alpha(0.5f)
                    .setDuration(70)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            alpha = 1.0f
                            this@MainActivity.findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
                            this@MainActivity.findViewById<CameraView>(ViewIds.cameraView).takePicture {
                                presenter.exportBitmap(it)
                            }
                            AnalyticsTracker.instance.trackEvent("Take Picture With Filter", mapOf(MainActivity::class.java.simpleName to filterManager.currentFilter.filterName))
                        }
                    })
        }
    }


    fun toggleFilterSheet(smoothAnimation: Boolean = false) {
        // beginDelayedTransition must run before the visibility change so the sheet slides from
        // the bottom over 200 ms.
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 200L
            addTarget(findViewById<FrameLayout>(ViewIds.filterBottomSheet))
        }
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(ViewIds.rootView), transition)
        // Passing true always hides the sheet; the default false toggles it, so GONE becomes
        // VISIBLE and any other state becomes GONE.
        findViewById<FrameLayout>(ViewIds.filterBottomSheet).visibility = if (!(findViewById<FrameLayout>(ViewIds.filterBottomSheet).visibility == View.GONE) || smoothAnimation) View.GONE else View.VISIBLE
    }
}
