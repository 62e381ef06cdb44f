package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for single-view-type lists backed by a mutable list; every mutator below changes the list
 * and then notifies, so the list must support add, remove and clear.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>> {

    public List<T> items;

    public BaseAdapter(List<T> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;

    }

    /**
     * Starts with an empty list when bit 0 of the mask is set.
     */
    public BaseAdapter(List list, int mask, DefaultConstructorMarker marker) {
        // Subclasses pass null with mask 1, so they always start with a fresh ArrayList and the
        // null list is never used.
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    /**
     * Returns Model items
     *
     */
    public final List<T> getItems() {
        return items;
    }

    /**
     * Adds new item to Model
     *
     * @param model - new item
     * @param position - position to be inserted
     */
    public final void addItem(T model, int position) {
        // Position must be within 0..size, otherwise the list throws before any notification is
        // sent.
        items.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Removes a model from the items and notifies
     * the adapter that the item has been remove.
     * If the position is -1 the method will simply return.
     *
     * @param position position to be removed
     */
    public final void removeItem(int position) {
        // Callers may pass RecyclerView.NO_POSITION straight from a holder; it is ignored rather
        // than removing anything.
        if (position != RecyclerView.NO_POSITION) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Replace Model with new list of items
     * @param list - new items
     */
    public final void replaceItems(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clears before adding, so passing the adapter's own list here would leave it empty.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders bound without a position are skipped instead of failing in getItem.
        if (position == RecyclerView.NO_POSITION) return;
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the item on the provided postion of the list
     * @param position - position of item
     *
     * */
    public final T getItem(int position) {
        return items.get(position);
    }

    /**
     * Layout resource inflated for each item of the list.
     */
    abstract public int getLayoutId();

    /**
     * Creates the view holder that binds the items to the inflated view.
     *
     * @param view inflated item view
     */
    abstract public BaseViewHolder<T> createViewHolder(View view);


    /**
     * A ViewHolder that binds one item of the list to its view.
     */
    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {


        public final Context getContext() {
            return itemView.getContext();
        }

        /**
         * Called on every bind, including recycled holders, so it must reset all view state it
         * sets.
         */
        abstract public void bind(T model);

        public BaseViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

        }
    }


}
