/*
 * Loads a URL into an ImageView, showing default_placeholder until the image arrives and then
 * cross-fading it in.
 */
package cc.instable.beautycam.image;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cc.instable.beautycam.R;

public final class ImageViewKt {

    public static final void loadImage(ImageView imageView, String url) {
        // The request is bound to the view's context, so it follows that context's lifecycle, and
        // into() replaces any earlier load on the same view.
        GlideRequests requests = GlideApps.getRequests(imageView.getContext());
        requests.load(url).placeholder(R.drawable.default_placeholder).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }
}
