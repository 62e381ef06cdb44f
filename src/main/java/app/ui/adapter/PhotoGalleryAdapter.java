/*
 * Shows photos as a list of images loaded from each photo's path, and reports a tapped photo by
 * its adapter position rather than by the Photo object, so the caller looks up the photo itself.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.resource.ids.ViewIds;
import app.gallery.model.Photo;
import cc.instable.beautycam.image.ImageViewKt;

import cc.instable.beautycam.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoGalleryAdapter extends BaseAdapter<Photo> {

    public final Function1<Integer, Unit> onPhotoClick;

    public final class PhotoViewHolder extends BaseAdapter.BaseViewHolder<Photo> {

        /**
         * Fetched again from the item view on every bind, so it always refers to this holder's
         * image view.
         */
        public ImageView imageView;

        @Override
        public void bind(Photo item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // The position is read when the click happens, so it matches the row's current
                    // place even after inserts or removals have moved it.
                    PhotoGalleryAdapter.this.getOnPhotoClick().invoke(PhotoGalleryAdapter.PhotoViewHolder.this.getAdapterPosition());
                }
            });
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            AppCompatImageView view = itemView.findViewById(ViewIds.imageView);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.imageView");
            this.imageView = (ImageView)view;
            if (this.imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
            }

            ImageViewKt.loadImage(imageView, item.getPhotoPath());
        }

        public PhotoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_photo_gallery;
    }

    @Override
    public BaseViewHolder<Photo> createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new PhotoViewHolder(view);
    }

    public final Function1<Integer, Unit> getOnPhotoClick() {
        return this.onPhotoClick;
    }

    public PhotoGalleryAdapter(Function1<? super Integer, Unit> clickListener) {
        // Mask 1 gives an empty starting list, filled later through the base class methods.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.onPhotoClick = (Function1<Integer, Unit> )clickListener;
    }
}
