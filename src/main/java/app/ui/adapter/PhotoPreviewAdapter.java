/*
 * Shows full photos in PhotoView items, loading each one as a bitmap through Glide into a target
 * sized by RequestOptionsProvider instead of loading straight into the view. Each holder keeps its
 * latest target and clears it before starting the next load, so a recycled holder only shows the
 * photo it was last bound to. Every tap on an item calls the same no-argument callback.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.resource.ids.ViewIds;
import app.gallery.model.Photo;
import app.util.RequestOptionsProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;

import cc.instable.beautycam.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewAdapter extends BaseAdapter<Photo> {

    public  final Function0<Unit> onPreviewClick;

    public final class PhotoPreviewViewHolder extends BaseViewHolder<Photo> {

        // The load of the photo this holder shows; a rebind clears it, so it cannot finish later.
        private CustomTarget<Bitmap> target;

        @Override
        public void bind(Photo item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The tap does not say which photo was tapped; the callback takes no arguments.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    PhotoPreviewAdapter.this.getOnPreviewClick().invoke();
                }
            });
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ImageView image = itemView.findViewById(ViewIds.imageView);
            Intrinsics.checkNotNullExpressionValue(image, "itemView.imageView");
            // Tags the image view with its position at bind time, e.g. position 3 gives
            // PhotoItem3.
            image.setTag("PhotoItem" + getAdapterPosition());

            // Skipped on a holder's first bind, when no load has been started yet.
            if (target != null) {
                Glide.with(getContext()).clear(target);
            }
            // Width and height both use the same getTargetSize value, so the bitmap is requested
            // within a square bound of that size.
            target = Glide.with(getContext()).asBitmap().load(item.getPhotoPath()).into(new CustomTarget<Bitmap>(RequestOptionsProvider.Companion.getTargetSize(getContext()), RequestOptionsProvider.Companion.getTargetSize(getContext())) {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    View itemView = PhotoPreviewAdapter.PhotoPreviewViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    ((PhotoView)itemView.findViewById(ViewIds.imageView)).setImageBitmap(resource);
                }

                // The bitmap may be reused once its request is cleared, so the view lets it go.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    ((PhotoView)PhotoPreviewAdapter.PhotoPreviewViewHolder.this.itemView.findViewById(ViewIds.imageView)).setImageDrawable(placeholder);
                }
            });

        }

        public PhotoPreviewViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_photo_preview;
    }

    @Override
    public BaseViewHolder<Photo> createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new PhotoPreviewViewHolder(view);
    }

    public final Function0<Unit> getOnPreviewClick() {
         return this.onPreviewClick;
     }

    public PhotoPreviewAdapter(Function0<Unit> clickListener) {
        // Mask 1 makes the base constructor start from a new empty list.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.onPreviewClick = clickListener;
    }
}
