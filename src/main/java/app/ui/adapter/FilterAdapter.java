/*
 * Lays out filter sections as one flat list in which each section takes a header position followed
 * by one position per filter, and binds filter rows with a name, a preview image, a check mark on
 * the selected filter and theme colours. The shared FilterSelection supplies both the sections and
 * the current selection, as a section index and a filter index. Every position calculation walks
 * the sections in order, adding each section's filter count plus one for its header. getItemCount,
 * getItemViewType, onBindViewHolder and getChildPosition must agree on that layout, because bind
 * casts the holder by the type chosen for the same position. Clicks only report indices to the
 * callback; the adapter never changes the selection itself.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;
import app.ads.FilterSection;
import app.ads.FilterSelection;
import app.gallery.model.FilterOption;
import cc.instable.beautycam.image.StatusBarKt;

import cc.instable.beautycam.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count, type and bind call, so after its sections or selection change the
     * caller must notify the adapter for the list to update.
     */
    public final FilterSelection dataSource;

    public final Function2<Integer, Integer, Unit> onFilterClick;

    /**
     * Only stored; setDarkTheme does not rebind, so rows already on screen keep their colours
     * until they are bound again.
     */
    public boolean darkTheme;

    /**
     * Lets the inner holder reach the sections and the selection.
     */
    public static final FilterSelection getDataSource(FilterAdapter adapter) {
        return adapter.dataSource;
    }

    /**
     * Maps the current selection to its flat position, or -1 when no section has the selected
     * index. Example: sections of 3 and 2 filters with selection (1, 0): the first section adds 3
     * + 1, giving 4; in the second, the first filter raises it to 5 and matches, so 5 is returned,
     * the position just after header 4.
     */
    public final int getFlatPosition() {
        Iterator iterator = this.dataSource.getSections().iterator();
        int sectionIndex = 0;
        int resultPos = 0;

        while (iterator.hasNext()) {
            FilterSection section = (FilterSection) iterator.next();
            if (sectionIndex == this.dataSource.getSectionIndex()) {
                Iterator filterIterator = section.getFilters().iterator();
                int filterIndex = 0;

                while (filterIterator.hasNext()) {
                    filterIterator.next();
                    // Incrementing before the check skips the header, so a section's first filter
                    // lands one past the section's start.
                    ++resultPos;
                    if (filterIndex == this.dataSource.getFilterIndex()) {
                        return resultPos;
                    }

                    ++filterIndex;
                }
            }

            resultPos += section.getFilters().size() + 1;
            ++sectionIndex;
        }

        return -1;
    }

    public final Function2<Integer, Integer, Unit> getOnClickFilterItem() {
        return this.onFilterClick;
    }

    /**
     * Turns a flat position into the filter index within its section by finding the section whose
     * header-plus-filters range contains it and subtracting the header. With sections of 3 and 2
     * filters, position 5 falls in 4..6 and gives 5 - 4 - 1 = 0. A header position gives -1, so
     * only filter positions should be passed; a position past the last section throws.
     */
    public final int getChildPosition(int flatPosition) {
        int offset = 0;
        Iterator iterator = this.dataSource.getSections().iterator();

        while(iterator.hasNext()) {
            FilterSection section = (FilterSection)iterator.next();
            if (offset <= flatPosition && offset + section.getFilters().size() >= flatPosition) {
                return flatPosition - offset - 1;
            }

            offset += section.getFilters().size() + 1;
        }

        throw new IndexOutOfBoundsException("Invalid position");
    }

    public final boolean isDarkTheme() {
        return this.darkTheme;
    }

    public final void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    @Override
    public int getItemCount() {
        // Each section counts its filters plus one header, so sections of 3 and 2 filters give 7
        // positions, and no sections give 0.
        int count = 0;

        FilterSection section;
        for(Iterator iterator = this.dataSource.getSections().iterator(); iterator.hasNext(); count += section.getFilters().size() + 1) {
            section = (FilterSection)iterator.next();
        }

        return count;
    }

    /**
     * Returns 1 for a section header and 2 for a filter item.
     */
    @Override
    public int getItemViewType(int position) {
        Iterator iterator = this.dataSource.getSections().iterator();
        int itemsProcesses = 0;

        while(iterator.hasNext()) {
            FilterSection section = (FilterSection)iterator.next();
            // The range includes both the header position and the section's last filter, and its
            // first position is the header; e.g. with 3 filters in the first section, positions 0
            // to 3 belong to it.
            if (position >= itemsProcesses && position <= itemsProcesses + section.getFilters().size()) {
                return position == itemsProcesses ? 1 : 2;
            }

            itemsProcesses += section.getFilters().size() + 1;
        }

        // A position past every section falls through to the header type.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Iterator iterator = this.dataSource.getSections().iterator();
        int sectionIndex = 0;
        int itemsProcesses = 0;

        while(iterator.hasNext()) {
            FilterSection section = (FilterSection)iterator.next();
            if (position >= itemsProcesses && position <= itemsProcesses + section.getFilters().size()) {
                // Header positions bind nothing, so the header view keeps its inflated layout.
                // Only filter positions, which getItemViewType typed 2 and which therefore got a
                // FilterViewHolder, reach the cast.
                if (position != itemsProcesses) {
                    ((FilterViewHolder)holder).bindFilter(sectionIndex, this.getChildPosition(position));
                }

                return;
            }

            itemsProcesses += section.getFilters().size() + 1;
            ++sectionIndex;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        RecyclerView.ViewHolder holder;
        // Every type other than 1 gets the filter layout; getItemViewType returns only 1 or 2.
        if (viewType != 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = (RecyclerView.ViewHolder)(new FilterViewHolder(view));
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_filter_section_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = (RecyclerView.ViewHolder)(new SectionHeaderViewHolder(view));
        }

        return holder;
    }

    /**
     * Both arguments must be non-null; the selection object is kept by reference, so later changes
     * to it are seen on the next count or bind.
     */
    public FilterAdapter(FilterSelection filterDataSource, Function2<? super Integer, ? super Integer, Unit> onClickFilterItem) {
        super();
        Intrinsics.checkNotNullParameter(filterDataSource, "filterDataSource");
        Intrinsics.checkNotNullParameter(onClickFilterItem, "onClickFilterItem");
        this.dataSource = filterDataSource;
        this.onFilterClick = (Function2<Integer, Integer, Unit> )onClickFilterItem;
    }

    /**
     * Holds the section header view; nothing is bound to it.
     */
    public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public SectionHeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }


    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        public final void bindFilter(final int sectionIndex, final int filterIndex) {
            // The indices come from onBindViewHolder's walk over the same sections, so they
            // address an existing filter as long as the data has not changed since the last
            // notify.
            FilterOption option = (FilterOption)((FilterSection)FilterAdapter.getDataSource(FilterAdapter.this).getSections().get(sectionIndex)).getFilters().get(filterIndex);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView filterName = itemView.findViewById(ViewIds.filterName);
            Intrinsics.checkNotNullExpressionValue(filterName, "itemView.filterName");
            filterName.setText(option.getFilterName());
            // The check overlay is shown only for the filter matching both selected indices and
            // hidden otherwise, so a recycled row never keeps another row's mark.
            if (FilterAdapter.getDataSource(FilterAdapter.this).getSectionIndex() == sectionIndex
                    && FilterAdapter.getDataSource(FilterAdapter.this).getFilterIndex() == filterIndex) {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                FrameLayout checkOverlay = (FrameLayout)itemView.findViewById(ViewIds.checkOverlayLayout);
                Intrinsics.checkNotNullExpressionValue(checkOverlay, "itemView.checkOverlayLayout");
                checkOverlay.setVisibility(View.VISIBLE);
            } else {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                FrameLayout checkOverlay = (FrameLayout)itemView.findViewById(ViewIds.checkOverlayLayout);
                Intrinsics.checkNotNullExpressionValue(checkOverlay, "itemView.checkOverlayLayout");
                checkOverlay.setVisibility(View.GONE);
            }

            itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            RequestBuilder<Drawable> request = Glide.with(itemView.getContext()).load(Uri.parse("file:///android_asset/preview/" + option.getFilterName() + ".jpg"));
            itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            request.into((AppCompatImageView) itemView.findViewById(ViewIds.imageView));
            // The listener captures the indices from this bind, not the position at click time,
            // and passes them to the callback unchanged.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    FilterAdapter.this.getOnClickFilterItem().invoke(sectionIndex, filterIndex);
                }
            });
            // Both branches set the card colour and the name's text colour, so a holder bound
            // under one theme is fully reset when bound under the other.
            if (FilterAdapter.this.isDarkTheme()) {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                CardView card = (CardView)itemView.findViewById(ViewIds.cardView);
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                int cardColor = StatusBarKt.getColorCompat(context, R.color.black);
                card.setCardBackgroundColor(cardColor);
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                TextView name = itemView.findViewById(ViewIds.filterName);
                int textColor = -1;
                name.setTextColor(textColor);
            } else {
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                CardView card = (CardView)itemView.findViewById(ViewIds.cardView);
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                int cardColor = StatusBarKt.getColorCompat(context, R.color.white);
                card.setCardBackgroundColor(cardColor);
                itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                TextView name = itemView.findViewById(ViewIds.filterName);
                int textColor = -16777216;
                name.setTextColor(textColor);
            }

        }

        public FilterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
