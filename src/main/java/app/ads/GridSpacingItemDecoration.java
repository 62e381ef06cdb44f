/*
 * Spaces grid items evenly by splitting the spacing between each item's left and right offsets
 * according to its column. The includeEdge flag adds an outer margin on every side, or leaves gaps
 * only between items.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override // RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        // Column of this item within its row
        int column = childAdapterPosition % spanCount;
        if (this.includeEdge) {
            // With spanCount 3 and spacing 30, columns 0 to 2 get left offsets 30, 20, 10 and
            // right offsets 10, 20, 30. Each gap between neighbours sums to 30.
            rect.left = this.spacing - column * this.spacing / spanCount;
            rect.right = (column + 1) * this.spacing / spanCount;
            if (childAdapterPosition < spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // With the same numbers, left is 0, 10, 20 and right is 20, 10, 0, so the outer edges stay
        // flush.
        rect.left = column * this.spacing / spanCount;
        rect.right = this.spacing - (column + 1) * this.spacing / spanCount;
        // Only rows after the first get a top gap, so there is no space above the first row.
        if (childAdapterPosition >= spanCount) {
            rect.top = this.spacing;
        }
    }
}
