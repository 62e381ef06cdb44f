/*
 * Switches between two modes depending on whether items is empty. With no items it shows a header
 * row, then the packs filtered to the builder's pack type; with items it shows only those items.
 * setPacks and setItems refill the lists and redraw everything. In pack mode position 0 is the
 * header, so every pack lookup subtracts one. Taps go to the builder's listener, and thumbnails
 * are decoded from assets and scaled on each bind.
 */
package app.editor.perspective;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LabelDrawable;
import app.task.content.PackEntry;
import com.adobe.creativesdk.aviary.internal.cds.Cds;
import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;
import com.adobe.image.resources.StyleIds;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of content packs of one type: a section header drawn by LabelDrawable, then a cell a
 * pack, with its first item as thumbnail and its name, in the layouts and sizes its builder sets;
 * or, once a pack is opened, that pack's items in the content-item layout.
 */
public final class ContentPackAdapter extends RecyclerView.Adapter<ContentPackAdapter.PackViewHolder> {
    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder to choose the
     * layout.
     */
    public static final int TYPE_HEADER = 0, TYPE_PACK = 1, TYPE_ITEM = 2;

    /** Told when a pack, or an item of the opened pack, is tapped. */
    public interface StickerBrowserListener {
        void onPackClick(PackEntry pack);

        void onItemClick(PackEntry item);
    }

    /**
     * Holds every setting the adapter reads. build passes the builder itself, so setter calls made
     * after build still change the built adapter.
     */
    public static final class Builder {
        public final Context context;
        public final StickersPanelAbstract panel;
        public final StickerBrowserListener listener;
        public int cellWidth, packCellWidth, thumbnailWidth, thumbnailHeight;
        public int contentItemLayout, suppliesLayout, externalPackLayout, recentPackLayout, headerPackLayout, internalPackLayout;
        public Cds.PackType packType;

        public Builder(Context context, StickersPanelAbstract panel, StickerBrowserListener listener) {
            this.context = context;
            this.panel = panel;
            this.listener = listener;
        }

        public void setCellWidth(int width) {
            cellWidth = width;
        }

        public void setPackCellWidth(int width) {
            packCellWidth = width;
        }

        public void setContentItemLayout(int layout) {
            contentItemLayout = layout;
        }

        public void setSuppliesLayout(int layout) {
            suppliesLayout = layout;
        }

        public void setExternalPackLayout(int layout) {
            externalPackLayout = layout;
        }

        public void setRecentPackLayout(int layout) {
            recentPackLayout = layout;
        }

        public void setHeaderPackLayout(int layout) {
            headerPackLayout = layout;
        }

        public void setInternalPackLayout(int layout) {
            internalPackLayout = layout;
        }

        public void setPackType(Cds.PackType type) {
            packType = type;
        }

        /**
         * Sets the size every thumbnail is scaled to. Until it is set both values are 0; scaling
         * to 0 throws inside thumbnail, which then yields null.
         */
        public void setThumbnailSize(int width, int height) {
            thumbnailWidth = width;
            thumbnailHeight = height;
        }

        public ContentPackAdapter build() {
            return new ContentPackAdapter(this);
        }
    }

    public static final class PackViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public PackViewHolder(View itemView) {
            super(itemView);
            // Looks up the standard android icon and title ids; a layout without one of them
            // leaves that field null.
            icon = itemView.findViewById(android.R.id.icon);
            title = itemView.findViewById(android.R.id.title);
        }
    }

    public final Builder config;
    public final List<PackEntry> packs = new ArrayList<>();
    /** The opened pack's items; empty while the packs are shown. */
    public final List<PackEntry> items = new ArrayList<>();

    public ContentPackAdapter(Builder config) {
        this.config = config;
    }

    /** Shows the packs of the builder's type. */
    public void setPacks(List<PackEntry> all) {
        // Filters by reference comparison with the builder's pack type; entries of other types are
        // dropped.
        packs.clear();
        for (PackEntry pack : all) {
            if (pack.type == config.packType) {
                packs.add(pack);
            }
        }
        notifyDataSetChanged();
    }

    /** Shows the items of an opened pack in place of the packs. */
    public void setItems(List<PackEntry> selection) {
        // An empty selection switches the adapter back to pack mode.
        items.clear();
        items.addAll(selection);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 packs and no items give 4 rows, the header plus the packs; 5 items give 5
        // rows.
        return items.isEmpty() ? packs.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In item mode every row is an item; in pack mode only position 0 is the header.
        return !items.isEmpty() ? TYPE_ITEM : position == 0 ? TYPE_HEADER : TYPE_PACK;
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = LayoutInflater.from(config.context).inflate(config.headerPackLayout, parent, false);
            // The header is the only row drawn by a background drawable, labelled with the pack
            // type's value, and it gets no click listener.
            header.setBackground(new LabelDrawable(config.context, StyleIds.AdobeImageWidget_ContentSectionHeader, config.packType.getValue()));
            return new PackViewHolder(header);
        }
        boolean item = viewType == TYPE_ITEM;
        View view = LayoutInflater.from(config.context).inflate(item ? config.contentItemLayout : config.internalPackLayout, parent, false);
        // Items take cellWidth and packs take packCellWidth, and each fills the parent's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(item ? config.cellWidth : config.packCellWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        PackViewHolder holder = new PackViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read when the row is tapped, not when it is created, because holders
            // are reused; NO_POSITION means the adapter does not currently know the row, so the
            // tap is ignored.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (item) {
                config.listener.onItemClick(items.get(position));
            } else {
                // Subtracts one for the header: tapping position 2 opens packs.get(1).
                config.listener.onPackClick(packs.get(position - 1));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PackViewHolder holder, int position) {
        // In item mode only the icon is set, from the first asset of that entry's items.
        if (!items.isEmpty()) {
            holder.icon.setImageBitmap(thumbnail(items.get(position).items.get(0)));
            return;
        }
        if (position == 0) {
            return;
        }
        PackEntry pack = packs.get(position - 1);
        holder.title.setText(pack.identifier);
        // A pack with no items shows no thumbnail instead of decoding one.
        holder.icon.setImageBitmap(pack.items.isEmpty() ? null : thumbnail(pack.items.get(0)));
    }

    private Bitmap thumbnail(String asset) {
        // Each asset is opened, decoded and scaled on every bind, on the calling thread;
        // try-with-resources closes the stream.
        try (InputStream in = config.context.getAssets().open(asset)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, config.thumbnailWidth, config.thumbnailHeight, true);
        } catch (Exception e) {
            return null;
        }
    }
}
