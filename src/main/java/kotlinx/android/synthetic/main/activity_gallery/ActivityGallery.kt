// The views of layout activity_gallery, as the removed Kotlin synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_gallery

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.instable.beautycam.R
import cc.instable.beautycam.helper.EmptyRecyclerView

/**
 * Each property calls findViewById on every read and caches nothing, so repeated use repeats the
 * search; the found view is cast to the declared type.
 */
val Activity.albumListRecyclerView: RecyclerView get() = findViewById(R.id.albumListRecyclerView)
val Activity.backBtn: View get() = findViewById(R.id.backBtn)
val Activity.changeAlbumBtn: View get() = findViewById(R.id.changeAlbumBtn)
/**
 * The layout's view with this id must be an EmptyRecyclerView for this type to hold.
 */
val Activity.photoList: EmptyRecyclerView get() = findViewById(R.id.photoList)
val Activity.albumTitle: TextView get() = findViewById(R.id.albumTitle)
val Activity.parentSlidingLayout: ViewGroup get() = findViewById(R.id.parentSlidingLayout)
val Activity.arrowIndicator: View get() = findViewById(R.id.arrowIndicator)
