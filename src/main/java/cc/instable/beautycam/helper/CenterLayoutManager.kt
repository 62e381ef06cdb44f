/*
 * Swaps the smooth scroller's fit rule. LEFT lines up the item's start with the list's start.
 * Otherwise the item's midpoint moves to the list's midpoint. The same rule applies along a
 * vertical list's axis, and snapPreference is ignored.
 */
package cc.instable.beautycam.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager whose smooth scroll brings the target item to the left edge or to the
 * horizontal centre, as scrollPosition says.
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    enum class ScrollPosition { LEFT, CENTERED_HORIZONTALLY }

    var scrollPosition = ScrollPosition.CENTERED_HORIZONTALLY

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Example with box 0..1000 and item 700..900: centred gives 500 - 800 = -300, which
            // moves the item to 400..600. LEFT gives 0 - 700 = -700.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                if (scrollPosition == ScrollPosition.LEFT) boxStart - viewStart
                else (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
