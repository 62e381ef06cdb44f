/*
 * Builds the filter picker sheet: a horizontal filter list, a section tab strip linked to that
 * list, an intensity bar, and capture and dismiss buttons. The selection lives in the activity's
 * filterManager, which the filter adapter reads and the item click callback updates. After each
 * click the callback refreshes the list, the tab and the intensity bar, then asks the activity to
 * show the filter name. syncSelection redraws all of that from the stored selection. It can only
 * run once onViewCreated has set up the adapter, the intensity bar and the tab layout.
 */
package cc.instable.beautycam.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.ads.FilterSelection
import app.resource.ids.ViewIds
import app.seekbar.bubble.config.SeekInfo
import app.seekbar.bubble.config.SeekListener
import app.ui.adapter.FilterAdapter
import app.common.core.util.view.moveToPosition

import cc.instable.beautycam.R
import cc.instable.beautycam.activity.MainActivity
import cc.instable.beautycam.customview.FilterSectionTabLayout
import cc.instable.beautycam.customview.tickseekbar.TickSeekBar
import cc.instable.beautycam.helper.CenterLayoutManager

import me.yokeyword.fragmentation.SupportFragment

class FilterBottomSheetFragment : SupportFragment() {

    private lateinit var adapter: FilterAdapter

    /**
     * Publicly readable, but assigned only here, from the inflated layout in onViewCreated.
     */
    lateinit var intensityBar: TickSeekBar
        private set

    /**
     * The same object as MainActivity's filterManager, so selections made here are visible to the
     * activity.
     */
    private lateinit var filterDataSource: FilterSelection

    private fun updateIntensityVisibility() {
        // Hidden while the data source reports isAtStart and shown otherwise. It is called after
        // every selection change.
        intensityBar.visibility = if (filterDataSource.isAtStart) View.GONE else View.VISIBLE
    }

    fun syncSelection() {
        // Posted so the list scrolls after pending layout, centering the item at the adapter's
        // flatPosition.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).post {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
                .moveToPosition(adapter.flatPosition, CenterLayoutManager.ScrollPosition.CENTERED_HORIZONTALLY)
        }
        adapter.notifyDataSetChanged()
        updateIntensityVisibility()
        // Also moves the tab strip, through the path that skips the tab layout's drag-only check.
        requireView().findViewById<FilterSectionTabLayout>(ViewIds.filterSectionTabLayout)
            .setSelectedTab(filterDataSource.sectionIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_filter_items, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(ViewIds.captureBtn).setOnClickListener {
            (_mActivity as MainActivity).takePicture()
        }

        requireView().findViewById<AppCompatImageView>(ViewIds.dismissBtn).setOnClickListener {
            (_mActivity as MainActivity).toggleFilterSheet(true)
        }

        intensityBar = view.findViewById(R.id.intensityBar)
        intensityBar.setOnSeekChangeListener(object : SeekListener {
            override fun onSeeking(seekParams: SeekInfo) {
                // Only checked seek events change intensity. The tick index is divided by 100, so
                // index 75 sets 0.75.
                if (seekParams.checked) {
                    (_mActivity as MainActivity).setIntensity(seekParams.index.toFloat() / 100)
                }
            }
            override fun onStartTrackingTouch(seekBar: TickSeekBar) {}
            override fun onStopTrackingTouch(seekBar: TickSeekBar) {}
        })

        filterDataSource = (_mActivity as MainActivity).filterManager
        // Sets the selection to filter 1 before the adapter is built, so the first bind and
        // syncSelection both use it.
        filterDataSource.filterIndex = 1

        adapter = FilterAdapter(filterDataSource) { sectionIndex, filterIndex ->
            // Compared with the selection before it is updated below
            val isForward = sectionIndex > filterDataSource.sectionIndex
                || (sectionIndex == filterDataSource.sectionIndex && filterIndex > filterDataSource.filterIndex)
            // Example: with section 1, filter 2 selected, tapping section 1, filter 5 counts as
            // forward, while tapping anything in section 0 counts as backward.
            filterDataSource.sectionIndex = sectionIndex
            filterDataSource.filterIndex = filterIndex
            adapter.notifyDataSetChanged()
            requireView().findViewById<FilterSectionTabLayout>(ViewIds.filterSectionTabLayout)
                .setSelectedTab(sectionIndex)
            updateIntensityVisibility()
            (_mActivity as MainActivity).showFilterName(isForward)
        }
        // The tab layout's scroll listener later casts this list's layout manager to
        // LinearLayoutManager.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager =
            CenterLayoutManager(_mActivity, LinearLayout.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter

        // Sections are passed before the list is linked, so the scroll listener has them by the
        // time the list first scrolls.
        requireView().findViewById<FilterSectionTabLayout>(ViewIds.filterSectionTabLayout).setSectionTabItems(filterDataSource.sections)
        requireView().findViewById<FilterSectionTabLayout>(ViewIds.filterSectionTabLayout).setItemsRecyclerView(
            requireView().findViewById(ViewIds.recyclerView)
        )

        // Runs last, once the adapter, intensity bar and tab layout it touches are all in place.
        syncSelection()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
