/*
 * Shows filter sections as a strip of tabs and highlights one of them by position. selectedIndex
 * is the shared state: each bind compares it with the holder's position to choose bold, strong
 * text or normal, muted text. A click sets it, reports the tapped section with its position, then
 * rebinds every tab so the previous one loses its highlight. lightTheme switches both colour
 * choices to white tones.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resource.ids.ViewIds;
import app.ads.FilterSection;

import cc.instable.beautycam.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTabAdapter extends BaseAdapter<FilterSection> {

    public final Function2<FilterSection, Integer, Unit> onTabClick;

    /**
     * Set to -1 at construction, so no tab is highlighted until a click or setSelectedIndex; the
     * setter does not rebind.
     */
    public int selectedIndex;

    public boolean lightTheme;

    public final class TabViewHolder extends BaseViewHolder<FilterSection> {

        @Override
        public void bind(FilterSection item) {
            Intrinsics.checkNotNullParameter(item, "item");
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView title = itemView.findViewById(ViewIds.title);
            Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
            title.setText(item.getName());
            // The position is read at bind time, so the highlight follows where a tab sits, not
            // which section it holds.
            if (FilterTabAdapter.this.getSelectedIndex() == getAdapterPosition()) {
                title.setTextColor(ContextCompat.getColor(this.getContext(), FilterTabAdapter.this.isLightTheme() ? R.color.white : R.color.black));
                title.setTypeface(null, Typeface.BOLD);
            } else {
                title.setTextColor(ContextCompat.getColor(this.getContext(), FilterTabAdapter.this.isLightTheme() ? R.color.white_1000_50 : R.color.grey_500));
                title.setTypeface(null, Typeface.NORMAL);
            }

            this.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    FilterTabAdapter.this.setSelectedIndex(getAdapterPosition());
                    Function2<FilterSection, Integer, Unit> tabClick = FilterTabAdapter.this.getOnTabClick();
                    tabClick.invoke(FilterTabAdapter.this.getItem(getAdapterPosition()), getAdapterPosition());
                    // Runs after the callback, so any change the callback makes to the items or
                    // the selection shows up in the same rebind.
                    FilterTabAdapter.this.notifyDataSetChanged();
                }
            });
        }

        public TabViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_filter_section_tabtrip;
    }

    @Override
    public BaseViewHolder<FilterSection> createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new TabViewHolder(view);
    }

    public final Function2<FilterSection, Integer, Unit> getOnTabClick() {
        return this.onTabClick;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final boolean isLightTheme() {
        return this.lightTheme;
    }

    public final void setLightTheme(boolean lightTheme) {
        this.lightTheme = lightTheme;
    }

    public FilterTabAdapter(Function2<? super FilterSection, ? super Integer, Unit> onItemClickListener) {
        // Mask 1 makes the base constructor start from a new empty list; sections arrive through
        // replaceItems or addItem.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onTabClick = (Function2<FilterSection, Integer, Unit> )onItemClickListener;
        this.selectedIndex = -1;
    }
}
