/*
 * Forwards each frame of a ValueAnimator to the image adjust view's s method, so the view reads
 * the animated value itself.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.adobe.creativesdk.aviary.widget.AdobeImageAdjustImageView;

public final class ImageAdjustAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final AdobeImageAdjustImageView imageView;

    public ImageAdjustAnimationListener(final AdobeImageAdjustImageView imageView) {
        // Fixed at construction, so every frame reaches the same view.
        this.imageView = imageView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final AdobeImageAdjustImageView imageView) {
        return new ImageAdjustAnimationListener(imageView);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Only the animator is passed; the listener adds no state of its own.
        imageView.s(animation);
    }
}
