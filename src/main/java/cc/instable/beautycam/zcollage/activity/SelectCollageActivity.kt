/*
 * Shows the available collages in a three-column grid and starts CollageMakerActivity for the
 * tapped one. When that activity returns RESULT_OK, the saved image path from its result intent is
 * forwarded to SavedCollagePreviewActivity. Storage permission is requested on creation when it is
 * not already held.
 */
package cc.instable.beautycam.zcollage.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.jaeger.library.StatusBarUtil
import cc.instable.beautycam.R
import app.resource.ids.ViewIds
import cc.instable.beautycam.activity.SavedCollagePreviewActivity
import app.ads.GridSpacingItemDecoration
import cc.instable.beautycam.collage.adapter.CollageAdapter
import app.util.AnalyticsTracker
import app.util.StoragePermissionsKt.hasStoragePermission
import app.util.StoragePermissionsKt.requestStoragePermission
import cc.instable.beautycam.image.DimensionsKt.dpToPx
import cc.instable.beautycam.image.StatusBarKt.getColorCompat
import cc.instable.beautycam.zcollage.entity.Collage

class SelectCollageActivity : AppCompatActivity() {

    private fun startCollageMaker(collage: Collage) {
        val intent = Intent(this, CollageMakerActivity::class.java)
            .putExtra(CollageMakerActivity.KEY_COLLAGE, collage)

        // Started for result so that onActivityResult can open the preview with the saved path.
        startActivityForResult(intent, REQUEST_CODE_SELECT_COLLAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes, and collage edits that end without RESULT_OK, open
        // nothing.
        if (requestCode == REQUEST_CODE_SELECT_COLLAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // 打开另外一个页面
                val intent = Intent(this, SavedCollagePreviewActivity::class.java)
                // The literal key has the same value as CollageMakerActivity.KEY_IMAGE_FILE_PATH,
                // and data!! relies on CollageMakerActivity attaching an intent whenever it sets
                // RESULT_OK.
                intent.putExtra("KEY_IMAGE_FILE_PATH", data!!.getStringExtra(CollageMakerActivity.KEY_IMAGE_FILE_PATH))
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_collage)

        StatusBarUtil.setColor(this, getColorCompat(this, R.color.collage_background_color), 0)

        findViewById<FrameLayout>(ViewIds.backBtn).setOnClickListener {
            this@SelectCollageActivity.finish()
        }

        val toolbarTitle = findViewById<TextView>(ViewIds.toolbarTitle)
        toolbarTitle.text = getString(R.string.choose_collage)

        val collageAdapter = CollageAdapter({ collage, index ->
            startCollageMaker(collage)
            // The adapter index is zero-based, so the first collage is reported as 1.
            AnalyticsTracker.instance.trackEvent("Select collage", mapOf("Collage number" to "${index + 1}"))
        })

        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView!!.adapter = collageAdapter
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The span count here is the same 3 as the GridLayoutManager's, and dpToPx converts the
        // 20dp spacing to pixels.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, dpToPx(20), false))

        // The request is made only when hasStoragePermission reports the permission missing.
        if (!hasStoragePermission(this)) {
            requestStoragePermission(this)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognize the collage maker's result.
         */
        private const val REQUEST_CODE_SELECT_COLLAGE = 201
    }

}
