/*
 * Lets the user pick a filter for one photo shown on a GL surface, then saves it through a
 * presenter and returns the saved file path to the caller. filterManager holds the selected
 * section and filter index, and the list adapter, swipe gestures and section tabs all share it.
 * Every change of selection updates the list and tabs, then calls applyFilterConfig and then
 * animateFilterName. intensity mirrors the slider and is reused when a compare gesture ends and
 * when saving.
 */
package cc.instable.beautycam.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import app.ads.FilterSelection
import app.ads.SwipeTouchListener
import app.ui.adapter.FilterAdapter
import app.mvp.FilterPresenter
import app.mvp.FilterResultView
import app.seekbar.bubble.config.SeekInfo
import app.seekbar.bubble.config.SeekListener
import app.util.AnalyticsTracker
import app.util.RequestOptionsProvider
import app.common.core.util.view.moveToPosition
import app.util.StoragePermissionsKt.hasStoragePermission
import app.util.StoragePermissionsKt.requestStoragePermission
import cc.instable.beautycam.image.DimensionsKt.dpToPx
import cc.instable.beautycam.image.ToastKt.showToast

import cc.instable.beautycam.R
import cc.instable.beautycam.customview.tickseekbar.TickSeekBar
import cc.instable.beautycam.helper.CenterLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

import kotlinx.android.synthetic.main.activity_photo_filter.*

import org.wysaid.view.ImageGLSurfaceView

class PhotoFilterActivity : AppCompatActivity(), FilterResultView {
    private lateinit var photoPath: String
    private lateinit var adapter: FilterAdapter
    private lateinit var presenter: FilterPresenter
    /**
     * Only used to hide the filter name label after a delay, so clearing all of its callbacks
     * affects nothing else.
     */
    private val handler: Handler = Handler()
    private var filterManager = FilterSelection()
    /**
     * True while a long press on the image shows it at zero intensity, so onRelease restores
     * intensity only after a long press.
     */
    private var comparing = false
    /**
     * Filter strength as a fraction, from a level or slider index divided by 100; for example 75
     * becomes 0.75.
     */
    private var intensity: Float = 0.0f

    /**
     * Presenter callback after a successful save: hides the spinner shown by savePhoto, returns
     * the new path under the same extra key the input used, and closes.
     */
    override fun onFilterApplied(filePath: String) {
        progressBar.visibility = View.GONE
        showToast(this, getString(R.string.photo_saved))

        Intent().apply {
            putExtra("KEY_IMAGE_FILE_PATH", filePath)
        }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    /**
     * The screen stays open so the user can try again; only the spinner is cleared.
     */
    override fun onFilterError() {
        progressBar.visibility = View.GONE
        showToast(this, getString(R.string.save_image_failed))
    }

    private fun animateFilterName(isLeft: Boolean) {
        filterName.text = filterManager.currentFilter.filterName

        // When isLeft is true the label starts one offset to the right and slides left to its
        // place; when false it starts on the left, so it moves the same way as the swipe.
        val distance = dpToPx(50)
        val from = if (!isLeft) (-distance).toFloat() else distance.toFloat()

        val animation = TranslateAnimation(from, 0f, 0f, 0f)
        animation.duration = 200
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {
                // Cancels a hide scheduled by an earlier animation, so it cannot hide this label
                // while it is showing.
                handler.removeCallbacksAndMessages(null)
                filterName.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The label stays visible for one second after the slide ends.
                handler.postDelayed({ filterName.visibility = View.GONE }, 1000)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        filterName.startAnimation(animation)
    }

    private fun applyFilterConfig() {
        // In this branch saving is disabled and intensity keeps its previous value.
        if (filterManager.isAtStart()) {
            imageView.setFilterWithConfig("")
            saveBtn.isEnabled = false;
        } else {
            val filter = filterManager.currentFilter

            // Anchor and progress are both reset to the filter's stored level, and intensity is
            // recomputed from it so compare and save match the slider; level 60 gives 0.6.
            intensityBar.setAnchorPoint(filter.level)
            intensityBar.setProgress(filter.level)
            imageView.setFilterWithConfig(filter.filterConfig)
            saveBtn.isEnabled = true;
            intensity = filter.level.toFloat() / 100
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_filter)
        photoPath = intent.getStringExtra("KEY_IMAGE_FILE_PATH") ?: ""

        // A missing file only shows a toast; setup continues either way.
        if (!File(photoPath).exists()) showToast(this, "File does not exist")

        // The permission request does not wait for an answer; initListeners runs right after it.
        if (!hasStoragePermission(this)) {
            requestStoragePermission(this)
        }
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is assigned at the end of initListeners, which onCreate always calls.
        presenter.destroy()
    }

    private fun initImageView() {
        imageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT)
        // The bitmap is loaded only after the GL surface reports that it was created.
        imageView.setSurfaceCreatedCallback {
            Glide.with(this@PhotoFilterActivity)
                .asBitmap()
                .load(photoPath)
                .apply(RequestOptionsProvider.getRequestOptions(this@PhotoFilterActivity))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource);
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        imageView.setOnTouchListener(object : SwipeTouchListener(this) {
            // A left swipe moves to the next filter, so the label slides in from the right.
            override fun onSwipeLeft() {
                filterManager.moveToNext()
                onFilterSwiped(true)
            }

            override fun onSwipeRight() {
                filterManager.moveToPrevious()
                onFilterSwiped(false)
            }

            override fun onLongPress() {
                // The flag makes repeated long-press events set the intensity to zero only once.
                if (!comparing) {
                    imageView.setFilterIntensity(0f);
                }
                comparing = true
            }

            override fun onRelease() {
                if (comparing) {
                    // Restores the last slider value rather than the filter's stored level.
                    imageView.setFilterIntensity(intensity)
                }
                comparing = false
            }
        })

        intensityBar.setOnSeekChangeListener(object : SeekListener {
            override fun onSeeking(seekParams: SeekInfo) {
                // Slider index 40 gives intensity 0.4; compare restores and savePhoto send this
                // stored value.
                intensity = seekParams.index.toFloat() / 100
                imageView.setFilterIntensity(intensity)
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar) {

            }
        })
    }

    private fun initRecyclerView() {
        updateIntensityLayout()
        // On a tap, isLeft is false only when the tapped section and index are both at or before
        // the current ones: from 1/3, tapping 1/5 gives true and 1/2 gives false. Indices are
        // stored before applyFilterConfig and animateFilterName read currentFilter. The lambda
        // reads adapter, which is assigned before any tap can call it.
        adapter = FilterAdapter(filterManager, { section, filterName ->
            val isLeft = !(section <= filterManager.sectionIndex && filterName <= filterManager.filterIndex)
            filterManager.sectionIndex = section
            filterManager.filterIndex = filterName
            adapter.notifyDataSetChanged()
            filterSectionTabLayout.setSelectedTab(section)
            updateIntensityLayout()
            applyFilterConfig()
            animateFilterName(isLeft)
        })

        adapter.setDarkTheme(true)
        recyclerView.layoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter

        filterSectionTabLayout.setSectionTabItems(filterManager.sections)
        filterSectionTabLayout.setItemsRecyclerView(recyclerView)
        refreshFilterList()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {

        backBtn.setOnClickListener { finish() }
        saveBtn.setOnClickListener { savePhoto() }

        // Holding the button shows the unfiltered photo, and lifting it (or a cancel when a parent
        // takes the touch) restores the current intensity. Returning true consumes the events, so
        // a regular click never fires.
        compareBtn.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                imageView.setFilterIntensity(0.0f)
            } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                imageView.setFilterIntensity(intensity);
            }
            true
        }

        // initRecyclerView must run first because the swipe handlers set up in initImageView call
        // refreshFilterList, which uses adapter.
        initRecyclerView()
        initImageView();

        presenter = FilterPresenter(this, this);
    }

    private fun savePhoto() {
        // onFilterApplied or onFilterError hides the spinner again.
        progressBar.visibility = View.VISIBLE
        // Saves with the current slider intensity, so the file matches the preview.
        presenter.applyFilter(photoPath, filterManager.currentFilter.filterConfig, intensity)
        AnalyticsTracker.instance.trackEvent(
            "Edited Photo With Filter",
            mapOf("PhotoFilterActivity" to filterManager.currentFilter.filterName)
        )
    }

    private fun onFilterSwiped(isLeft: Boolean) {
        // Called after filterManager has already moved, so the list and tabs sync first, then the
        // image and the label.
        refreshFilterList()
        applyFilterConfig()
        animateFilterName(isLeft)
        AnalyticsTracker.instance.trackEvent("SwipeChangeFilter", mapOf("PhotoFilterActivity" to filterManager.currentFilter.filterName))
    }

    private fun updateIntensityLayout() {
        if (filterManager.isAtStart()) {
            intensityLayout.visibility = View.GONE;
        } else {
            intensityLayout.visibility = View.VISIBLE;
        }
    }

    private fun refreshFilterList() {
        // The scroll is posted, so it runs after this method returns and after the adapter change
        // below, and it centers flatPosition in the updated list.
        recyclerView.post {
            recyclerView.moveToPosition(
                adapter.flatPosition,
                CenterLayoutManager.ScrollPosition.CENTERED_HORIZONTALLY
            )
        }
        adapter.notifyDataSetChanged()
        updateIntensityLayout()
        // Selects the tab that matches filterManager's current section.
        filterSectionTabLayout.setSelectedTab(filterManager.sectionIndex)
    }
}
