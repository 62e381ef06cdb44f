/*
 * Subclasses Glide's RequestOptions so that every chained setter returns GlideOptions rather than
 * the base type. Each override calls the base method and casts the result. The casts rely on the
 * base returning this object or a clone of it, and a clone keeps the runtime class. GlideRequests
 * wraps any default options in this type, so chains started there stay GlideOptions throughout.
 */
package cc.instable.beautycam.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        // Stores a typed decoder or encoder option under its key, replacing any earlier value for
        // the same key.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(com.bumptech.glide.load.Key setting) {
        // The key becomes part of the cache key, so a new signature makes previously cached
        // results miss.
        return (GlideOptions) super.signature(setting);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        // Scales the requested size; for example, 0.5 on a 400x300 target loads at 200x150.
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean enabled) {
        return (GlideOptions) super.skipMemoryCache(enabled);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    public GlideOptions useAnimationPool(boolean enabled) {
        return (GlideOptions) super.useAnimationPool(enabled);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        // Merges the settings of another options object into this one; settings made in the other
        // object take precedence.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        // Once locked, further changes are made to a copy instead of failing.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideOptions lock() {
        // Returns this directly; after locking, any further change throws unless autoClone was
        // set.
        super.lock();
        return this;
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        // The optional variants apply the transformation only to resource types that support it
        // and skip others without error.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions override(int value) {
        // Uses one value for both width and height, giving a square target.
        return (GlideOptions) super.override(value);
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }
}
