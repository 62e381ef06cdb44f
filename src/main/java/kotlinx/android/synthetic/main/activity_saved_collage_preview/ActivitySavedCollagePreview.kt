// The views of layout activity_saved_collage_preview, as the removed Kotlin synthetic plugin gave them.
package kotlinx.android.synthetic.main.activity_saved_collage_preview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cc.instable.beautycam.R

val Activity.backBtn: View get() = findViewById(R.id.backBtn)
val Activity.homeBtn: View get() = findViewById(R.id.homeBtn)
val Activity.deleteBtn: View get() = findViewById(R.id.deleteBtn)
val Activity.infoBtn: View get() = findViewById(R.id.infoBtn)
/**
 * A plain ImageView here; imageView in the photo filter layout is a GL surface view.
 */
val Activity.imageView: ImageView get() = findViewById(R.id.imageView)
val Activity.bannerView: ViewGroup get() = findViewById(R.id.bannerView)
