/*
 * Switches between a recycler view and its empty view whenever the adapter reports a full data
 * change. With zero items the empty view is shown and the list is gone, otherwise the reverse;
 * nothing changes while either the adapter or the empty view is unset.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cc.instable.beautycam.helper.EmptyRecyclerView;

public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerView recyclerView;

    public EmptyViewObserver(EmptyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Only this notification is overridden, so item-range events such as insertions do not update
     * visibility.
     */
    @Override
    public void onChanged() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && EmptyRecyclerView.getEmptyView(recyclerView) != null) {
            if (adapter.getItemCount() == 0) {
                View emptyView = EmptyRecyclerView.getEmptyView(recyclerView);
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                View emptyView = EmptyRecyclerView.getEmptyView(recyclerView);
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
