/*
 * Subclasses Glide's RequestBuilder so that each chained call returns GlideRequest; this is what
 * lets loadImage chain placeholder, transition and into. Instances come from GlideRequests.as.
 * Option setters cast the base result. load, listener and transition call the base method and then
 * return this.
 */
package cc.instable.beautycam.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        // The manager ties the request to its lifecycle, and cls is the type that the loaded
        // resource is transcoded to.
        super(glide, requestManager, cls, context);
    }

    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Replaces any previously set listeners with this one.
        super.listener(requestListener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> baseRequestOptions) {
        return (GlideRequest) super.apply(baseRequestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Gives an independent copy, so changes to it do not alter this builder.
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> cls) {
        // Sets the resource class to decode before transcoding to TranscodeType.
        return (GlideRequest) super.decode(cls);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // The drawable resource is shown while the load is running.
        return (GlideRequest) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        // Each load overload sets the model that identifies what to fetch; a later call replaces
        // an earlier model.
        super.load(uri);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> override(int value) {
        // Uses one value for width and height, giving a square target.
        return (GlideRequest) super.override(value);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
        // Stores a typed option for decoders and encoders; a second call with the same option
        // overwrites the first.
        return (GlideRequest) super.set(option, y);
    }

    @Override
    public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key setting) {
        // The key joins the cache key, so changing it makes earlier cached results miss.
        return (GlideRequest) super.signature(setting);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float multiplier) {
        // For example, 0.25 on an 800x800 target requests 200x200.
        return (GlideRequest) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean enabled) {
        return (GlideRequest) super.skipMemoryCache(enabled);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformationArr) {
        // The transformations are applied one after another in array order.
        return (GlideRequest) super.transform(transformationArr);
    }

    @Override
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the animation used when the resource is shown, such as the cross-fade in loadImage.
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean enabled) {
        return (GlideRequest) super.useAnimationPool(enabled);
    }
}
