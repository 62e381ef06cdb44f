package cc.instable.beautycam.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override narrows the return type to GlideOptions so chained calls keep this subclass; the
 * casts rely on the parent returning this or a copy of the same runtime class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions a0(c.f.a.l.c_2 setting) {
        return (GlideOptions) super.a0(setting);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions c0(boolean enabled) {
        return (GlideOptions) super.c0(enabled);
    }

    @Override
    public GlideOptions d0(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.d0(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideOptions h0(Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.h0(transformations);
    }

    @Override
    public GlideOptions i0(boolean enabled) {
        return (GlideOptions) super.i0(enabled);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    /**
     * Cloning preserves the runtime class, which is what makes the cast valid.
     */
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
    public GlideOptions g(int resourceId) {
        return (GlideOptions) super.g(resourceId);
    }

    /**
     * Returns this rather than casting the parent result, so the chain continues on the same
     * instance.
     */
    @Override
    public GlideOptions L() {
        super.L();
        return this;
    }

    @Override
    public GlideOptions M() {
        return (GlideOptions) super.M();
    }

    @Override
    public GlideOptions N() {
        return (GlideOptions) super.N();
    }

    @Override
    public GlideOptions O() {
        return (GlideOptions) super.O();
    }

    @Override
    public GlideOptions S(int value) {
        return (GlideOptions) super.S(value);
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
