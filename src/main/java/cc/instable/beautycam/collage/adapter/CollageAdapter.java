/*
 * Feeds a RecyclerView with collages from a CollageRepository that the adapter creates itself.
 * getItemCount and onBindViewHolder both ask the repository, by position. Each row inflates
 * item_collage, and bind passes the Collage to the row's CollageViewGroup. bind also routes taps
 * to the onItemClick callback with the row's current position.
 */
package cc.instable.beautycam.collage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cc.instable.beautycam.R;
import cc.instable.beautycam.collage.data.repository.CollageRepository;
import cc.instable.beautycam.zcollage.entity.Collage;
import cc.instable.beautycam.zcollage.widget.CollageViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollageAdapter extends RecyclerView.Adapter<CollageAdapter.CollageViewHolder> {

    /**
     * Receives the tapped collage and the adapter position at the moment of the tap.
     */
    public final Function2<Collage, Integer, Unit> onItemClick;
    public final CollageRepository dataSource;

    public final Function2<Collage, Integer, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public CollageAdapter(Function2<? super Collage, ? super Integer, Unit> onItemClick) {
        this.onItemClick = (Function2<Collage, Integer, Unit>) onItemClick;
        this.dataSource = new CollageRepository();
    }

    @Override
    public void onBindViewHolder(CollageViewHolder holder, int position) {
        // The adapter position is passed straight to the repository, so positions must stay below
        // getCount().
        holder.bind(this.dataSource.getCollage(position));
    }

    @Override
    public CollageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collage, parent, false);
        return new CollageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.dataSource.getCount();
    }

    public final class CollageViewHolder extends RecyclerView.ViewHolder {

        public CollageViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(Collage collage) {
            // The listener is replaced on every bind, so a recycled row reports the collage it now
            // shows, not an earlier one.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The position is NO_POSITION while the row is being removed or before layout,
                    // and such taps are dropped.
                    if (CollageViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The position is read at click time, not at bind time. For example, a row
                        // bound at 5 reports 4 after an item above it has been removed.
                        CollageAdapter.this.getOnItemClick().invoke(collage, CollageViewHolder.this.getAdapterPosition());
                    }
                }
            });
            ((CollageViewGroup) this.itemView.findViewById(R.id.collageViewGroup)).setCollage(collage);
        }
    }
}
