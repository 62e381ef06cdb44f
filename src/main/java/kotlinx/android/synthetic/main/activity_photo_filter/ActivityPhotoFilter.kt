// The views of layout activity_photo_filter, as the removed Kotlin synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_photo_filter

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.instable.beautycam.R
import cc.instable.beautycam.customview.FilterSectionTabLayout
import cc.instable.beautycam.customview.tickseekbar.TickSeekBar
import org.wysaid.view.ImageGLSurfaceView

/**
 * Each read runs a fresh findViewById, and these only find views once the activity has set
 * activity_photo_filter as its content.
 */
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.filterName: TextView get() = findViewById(R.id.filterName)
/**
 * imageView here is an ImageGLSurfaceView, while the saved-collage layout's imageView is an
 * ImageView; importing both packages' members in one file makes the name ambiguous.
 */
val Activity.imageView: ImageGLSurfaceView get() = findViewById(R.id.imageView)
val Activity.saveBtn: View get() = findViewById(R.id.saveBtn)
/**
 * Typed as TickSeekBar; the layout's view with this id must be of that class.
 */
val Activity.intensityBar: TickSeekBar get() = findViewById(R.id.intensityBar)
val Activity.intensityLayout: View get() = findViewById(R.id.intensityLayout)
val Activity.filterSectionTabLayout: FilterSectionTabLayout get() = findViewById(R.id.filterSectionTabLayout)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.backBtn: View get() = findViewById(R.id.backBtn)
val Activity.compareBtn: View get() = findViewById(R.id.compareBtn)
