/*
 * Keeps one observer on whichever adapter is current. The observer's onChanged is called directly
 * after each setEmptyView and setAdapter, so the current state applies at once instead of waiting
 * for the adapter's next data change. getEmptyView is static and reads the private field of the
 * list it is given.
 */
package cc.instable.beautycam.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.EmptyViewObserver;

/**
 * RecyclerView that swaps itself for an empty view while its adapter has no items.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;
    private final EmptyViewObserver observer = new EmptyViewObserver(this);

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static View getEmptyView(EmptyRecyclerView recyclerView) {
        return recyclerView.emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        observer.onChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistering from the old adapter first stops it from notifying this list after it
            // has been replaced.
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        observer.onChanged();
    }
}
