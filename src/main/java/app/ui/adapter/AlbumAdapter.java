/*
 * Shows a list of albums, each row with the album's first photo as its image, the album name, the
 * photo count, and a background that marks the selected album. Selection is stored in the Album
 * objects themselves: selectAlbum flags one item and rebinds every row, getSelectedAlbum reads the
 * flag back, and bind picks the background from it. A click does not change the selection here; it
 * is only passed to the callback given to the constructor, so the caller decides whether to call
 * selectAlbum.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;
import app.gallery.model.Album;
import app.gallery.model.Photo;
import cc.instable.beautycam.image.ImageViewKt;
import cc.instable.beautycam.image.StatusBarKt;

import cc.instable.beautycam.R;

import com.bumptech.glide.Glide;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends BaseAdapter<Album> {

   /**
    * Receives the album of a clicked row; it is invoked only from the holder's click listener.
    */
   public  final Function1<Album, Unit> onItemClick;


    public AlbumAdapter(Function1<? super Album, Unit> onItemClick) {
        // Mask 1 makes the base constructor start from a new empty ArrayList instead of the null
        // list, so albums arrive later through replaceItems or addItem.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<Album, Unit> )onItemClick;
    }

    public final Function1<Album, Unit> getOnItemClick() {
         return this.onItemClick;
     }


    /**
     * Scans in list order and returns the first album whose selected flag is set, or null when the
     * list is empty or no album is flagged.
     */
    public final Album getSelectedAlbum() {
        Iterator iterator = getItems().iterator();
        Album item;

        do { if (!iterator.hasNext()) { return null; }
            item = (Album)iterator.next();} while(!item.isSelected());

        return item;
    }

    public final void selectAlbum(Album album) {
        Intrinsics.checkNotNullParameter(album, "album");
        Iterator iterator = getItems().iterator();

        while(iterator.hasNext()) {
            Album item = (Album)iterator.next();
            // Every item is written, not just the match, so the previously selected album is
            // cleared. The match uses equals, so every album equal to the argument ends up
            // selected, and an album not in the list leaves none selected.
            item.setSelected(Intrinsics.areEqual(item, album));
        }

        // Rebinds every row, because both the old and the new selected rows need their background
        // changed.
        notifyDataSetChanged();
    }

    public final class AlbumViewHolder extends BaseAdapter.BaseViewHolder<Album> {

        @Override
        public void bind(final Album item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    Function1<Album, Unit> listener = AlbumAdapter.this.getOnItemClick();
                    // Looks up the item at click time rather than using the bound item, so it
                    // follows the current position; a click while the position is unknown
                    // (NO_POSITION) is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Album album = (Album) AlbumAdapter.this.getItem(getAdapterPosition());
                    listener.invoke(album);
                }
            });
            // An album with no photos clears the image that a recycled view last showed.
            if (!item.getPhotos().isEmpty()) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                AppCompatImageView imageView = itemView.findViewById(ViewIds.imageView);
                Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imageView");
                ImageViewKt.loadImage(imageView, ((Photo)item.getPhotos().get(0)).getPhotoPath());
            } else {
                Glide.with(getContext()).clear((View) this.itemView.findViewById(ViewIds.imageView));
            }

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView albumName = itemView.findViewById(ViewIds.albumName);
            Intrinsics.checkNotNullExpressionValue(albumName, "itemView.albumName");
            albumName.setText(item.getAlbumName());
            itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView photoNumber = itemView.findViewById(ViewIds.photoNumber);
            Intrinsics.checkNotNullExpressionValue(photoNumber, "itemView.photoNumber");
            // The count is the size of the photo list written as digits, e.g. an album of 12
            // photos shows 12.
            photoNumber.setText(String.valueOf(item.getPhotos().size()));
            // Both branches set a background, so a recycled view does not keep the highlight of
            // the row it last showed.
            if (item.isSelected()) {

                this.itemView.setBackgroundColor(StatusBarKt.getColorCompat(this.getContext(), R.color.grey_500_25));
            } else {
                this.itemView.setBackgroundResource(R.drawable.item_selector);
            }

        }

        public AlbumViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_album_list;
    }

    @Override
    public BaseViewHolder<Album> createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new AlbumViewHolder(view);
    }
}
