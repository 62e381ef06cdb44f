/*
 * Subclasses Glide's RequestManager so that the builders it hands out are GlideRequest instances
 * and its default options are GlideOptions. The base asBitmap, asDrawable and load build through
 * as(), which creates GlideRequest, so the casts in those overrides hold.
 */
package cc.instable.beautycam.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }


    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(String str) {
        return (GlideRequest) super.load(str);
    }

    // Options that are not already GlideOptions are copied into a GlideOptions instance.
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            // Options that are already GlideOptions are stored as given; for example, plain
            // RequestOptions set for centerCrop become a GlideOptions with the same settings.
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> cls) {
        // Uses the base manager's glide and context fields, with this manager owning the request's
        // lifecycle.
        return new GlideRequest<>(this.glide, this, cls, this.context);
    }
}
