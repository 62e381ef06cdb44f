/*
 * Shows a horizontal strip of filter-section tabs and keeps it in step with a separate items list
 * in both directions. Tapping a tab scrolls the items list to the first position of that section.
 * Dragging the items list moves the selected tab to the section under the item a third of the way
 * into the visible range. Positions follow the rule that each section takes its filter count plus
 * one slots. setSectionTabItems and setItemsRecyclerView must both be called before the first tab
 * tap or items scroll, because those paths read the lateinit fields they set.
 */
package cc.instable.beautycam.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.FilterSection
import com.adobe.image.resources.Styleables
import app.ui.adapter.FilterTabAdapter
import app.common.core.util.view.moveToPosition

import cc.instable.beautycam.helper.CenterLayoutManager

class FilterSectionTabLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private lateinit var sectionTabTripAdapter: FilterTabAdapter

    private lateinit var sectionTabTripRecyclerView: RecyclerView

    private lateinit var itemsRecyclerView: RecyclerView

    private lateinit var filterSections: List<FilterSection>

    /**
     * True only from the start of a user drag until the list goes idle. Nothing else sets it true,
     * so a scroll that no drag started leaves the tab selection alone.
     */
    private var isScrolling = false

    /**
     * Read from the view's XML attributes and passed to the tab adapter as its light-theme flag.
     */
    private var singleSelect: Boolean = false

    init {
        // Must run before initViews, which reads singleSelect when configuring the adapter.
        readAttributes(context, attrs)
        initViews()
    }

    // Each section spans its filters plus one extra item in the items list
    private fun computeSectionStartPosition(sectionIndex: Int): Int {
        var index = 0
        var position = 0
        // Example with sections of 3 and 2 filters: section 0 starts at 0 and section 1 at 4. An
        // index past the last section returns -1.
        filterSections.forEach { section ->
            if (index == sectionIndex) {
                return position
            }
            position += (section.filters.size + 1)
            index++
        }
        return -1
    }

    /**
     * Works as the inverse of computeSectionStartPosition: a section owns the inclusive range
     * start..start+filterCount. With sections of 3 and 2 filters, positions 0–3 give 0, positions
     * 4–6 give 1, and anything after gives -1.
     */
    private fun computeSectionIndex(position: Int): Int {
        var start = 0
        var index = 0
        filterSections.forEach { section ->
            if (position in start..(start + section.filters.size)) {
                return index
            }
            start += (section.filters.size + 1)
            index++
        }
        return -1
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // Index 0 of the styleable is read as a boolean that defaults to false, and the typed
        // array is recycled right after.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.FilterSectionTabLayout)
        singleSelect = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    private fun initViews() {
        sectionTabTripRecyclerView = RecyclerView(context)
        sectionTabTripAdapter = FilterTabAdapter { filterSection, positionInSection ->
            isScrolling = false
            // The callback's second argument is used as the section index when computing where the
            // items list should land.
            val sectionStartPosition = computeSectionStartPosition(positionInSection)
            itemsRecyclerView.moveToPosition(
                sectionStartPosition,
                CenterLayoutManager.ScrollPosition.LEFT
            )
        }
        sectionTabTripAdapter.setLightTheme(singleSelect)
        sectionTabTripRecyclerView.adapter = sectionTabTripAdapter
        sectionTabTripRecyclerView.layoutManager = CenterLayoutManager(context, LinearLayout.HORIZONTAL, false)
        addView(sectionTabTripRecyclerView)
    }

    fun setItemsRecyclerView(itemsRecyclerView: RecyclerView) {
        this.itemsRecyclerView = itemsRecyclerView
        this.itemsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requires the items list's layout manager to be a LinearLayoutManager, or this
                // cast throws.
                val start = (itemsRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val end = (itemsRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The section is taken from the item a third of the way into the visible range
                val pos = start + (end - start) / 3
                // Example: visible items 4..10 give 4 + 6/3 = 6, which maps to section 1 for
                // sections of 3 and 2 filters.
                val sectionIndex = computeSectionIndex(pos)
                // The tab moves only during a user drag, and only when the section actually
                // changes.
                if (sectionTabTripAdapter.selectedIndex != sectionIndex && isScrolling) {
                    sectionTabTripAdapter.selectedIndex = sectionIndex
                    sectionTabTripAdapter.notifyDataSetChanged()
                    // Posted so the tab strip scrolls after this scroll callback returns, not from
                    // inside it.
                    sectionTabTripRecyclerView.post {
                        sectionTabTripRecyclerView.smoothScrollToPosition(sectionIndex)
                    }
                }
            }
        })
    }

    fun setSectionTabItems(filterSections: List<FilterSection>) {
        // Kept for the position math, while the adapter gets the same sections appended to its
        // items.
        this.filterSections = filterSections
        sectionTabTripAdapter.items.addAll(filterSections)
        sectionTabTripAdapter.notifyDataSetChanged()
    }

    fun setSelectedTab(sectionIndex: Int) {
        // Unlike the scroll path, this ignores isScrolling, so callers can select a tab at any
        // time.
        sectionTabTripAdapter.selectedIndex = sectionIndex
        sectionTabTripAdapter.notifyDataSetChanged()
        sectionTabTripRecyclerView.smoothScrollToPosition(sectionIndex)
    }
}
