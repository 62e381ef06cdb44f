package app.common.core.util.view

import androidx.recyclerview.widget.RecyclerView
import cc.instable.beautycam.helper.CenterLayoutManager

/** Smooth-scrolls to the item, placed as scrollPosition says when the list has a CenterLayoutManager. */
fun RecyclerView.moveToPosition(position: Int, scrollPosition: CenterLayoutManager.ScrollPosition) {
    (layoutManager as? CenterLayoutManager)?.scrollPosition = scrollPosition
    // On a CenterLayoutManager the placement is set before scrolling, so the scroll uses it; other
    // managers only scroll.
    smoothScrollToPosition(position)
}
