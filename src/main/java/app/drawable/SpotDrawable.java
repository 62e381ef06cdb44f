/*
 * Draws a circular spot over an optional filled background disc, and switches colors between the
 * normal and selected states. Colors, stroke, ratio and padding come from a fixed theme style. The
 * spot radius is either a ratio of half the shorter side or, with useFixedRadius, the ratio value
 * itself in pixels. sizeDirty marks a radius that must be recomputed before drawing, and
 * onStateChange derives the selected flag that picks the colors.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.adobe.image.resources.StyleIds;
import com.adobe.image.resources.StyleableIds;

/**
 * Spot drawable
 */
public class SpotDrawable extends Drawable {

    public final Paint paint;
    public final int strokeWidth;
    public float radius;
    public final int strokeColor;
    public final int backgroundColor;
    public final int selectedBackgroundColor;
    public float radiusRatio;
    public boolean useFixedRadius;
    public Style paintStyle;

    public int fillColor;
    public int selectedStrokeColor;
    public int padding;
    public int innerRadius;


    public SpotDrawable(Context context) {

        TypedArray a = context.getTheme().obtainStyledAttributes(null, StyleableIds.AdobeImagePreviewSpotDrawable, 0,
                StyleIds.AdobeImageWidget_StrokePreviewSpotStyle);

        // Fallbacks when the style lacks a value: 20 px stroke, white selected stroke, black
        // stroke, no background discs, ratio 0.5 and padding 2.
        strokeWidth = a.getDimensionPixelSize(StyleableIds.AdobeImagePreviewSpotDrawable_adobe_strokeSize, 20);
        selectedStrokeColor = a.getColor(StyleableIds.AdobeImagePreviewSpotDrawable_adobe_strokeColorSelected, Color.WHITE);
        strokeColor = a.getColor(StyleableIds.AdobeImagePreviewSpotDrawable_adobe_strokeColor, Color.BLACK);
        backgroundColor = a.getColor(StyleableIds.AdobeImagePreviewSpotDrawable_adobe_backgroundColor, 0);
        selectedBackgroundColor = a.getColor(StyleableIds.AdobeImagePreviewSpotDrawable_adobe_backgroundColorSelected, 0);
        radiusRatio = a.getFloat(StyleableIds.AdobeImagePreviewSpotDrawable_adobe_radius, 0.5f);
        padding = a.getDimensionPixelSize(StyleableIds.AdobeImagePreviewSpotDrawable_android_padding, 2);
        paintStyle = Style.STROKE;

        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // Holds the raw ratio until updateRadius runs; sizeDirty makes the first draw compute the
        // real radius.
        radius = radiusRatio;
        sizeDirty = true;
    }

    /**
     * Filled by copyBounds on each draw instead of allocating a new Rect.
     */
    public final Rect bounds = new Rect();

    public void drawBackground(Canvas canvas) {

        int color = selected ? selectedBackgroundColor : backgroundColor;

        // A color of 0 means no background disc for that state.
        if (0 != color) {
            paint.setStyle(Style.FILL);
            paint.setColor(color);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), innerRadius, paint);
        }
    }

    public void drawSpot(Canvas canvas) {

        // The style is set on every call because drawBackground leaves the shared paint in FILL;
        // fill mode ignores selection, and other modes pick the stroke color by it.
        paint.setStyle(paintStyle);

        if (paintStyle == Style.FILL) {
            paint.setColor(fillColor);
        } else {
            paint.setColor(selected ? selectedStrokeColor : strokeColor);
        }
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
    }

    public final void updateRadius(final Rect bounds) {
        // With 100x80 bounds the length is 80, the radius is (80 / 2) * 0.5 = 20 unless fixed, and
        // innerRadius is 40 - 2 * 1.75 = 36.5, truncated to 36; the halving is integer division,
        // so odd lengths round down.
        final int length = Math.min(bounds.width(), bounds.height());

        if (!useFixedRadius) {
            radius = (length / 2) * radiusRatio;
        } else {
            // Fixed mode uses the ratio itself as the radius in pixels.
            radius = radiusRatio;
        }

        innerRadius = (int) ((length / 2) - (padding * 1.75));

        sizeDirty = false;
    }

    public void setFillColor(int fillColor) {
        if (this.fillColor != fillColor) {
            this.fillColor = fillColor;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        copyBounds(bounds);

        // Set by the constructor and setRadiusRatio; onBoundsChange clears it by recomputing at
        // once.
        if (sizeDirty) {
            updateRadius(bounds);
        }
        // The background is drawn first so the spot is painted over it.
        drawBackground(canvas);
        drawSpot(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Only marks the size dirty; the radius is recomputed on the next draw.
     */
    public void setRadiusRatio(float ratio) {
        if (radiusRatio != ratio) {
            radiusRatio = ratio;
            sizeDirty = true;
            invalidateSelf();
        }
    }

    /**
     * Sets the spot stroke color used while selected
     *
     * @param color the stroke color for the selected state
     */
    public void setSelectedStrokeColor(int color) {
        // Invalidates even when the color is unchanged.
        selectedStrokeColor = color;
        invalidateSelf();
    }

    public void setPaintStyle(Style paintStyle) {
        if (this.paintStyle != paintStyle) {
            this.paintStyle = paintStyle;
            invalidateSelf();
        }
    }

    public boolean sizeDirty;
    public boolean selected;
    public boolean pressed;

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateRadius(bounds);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean sel = selected;
        boolean press = pressed;

        // Both flags are rebuilt from scratch on each call; a checked state counts as selected.
        selected = pressed = false;
        for (int i = 0; i < stateSet.length; i++) {
            if (stateSet[i] == android.R.attr.state_pressed) {
                pressed = true;
            }
            if (stateSet[i] == android.R.attr.state_selected ||
                    stateSet[i] == android.R.attr.state_checked) {
                selected = true;
            }
        }
        // True only when a flag changed, which tells the framework a redraw is needed.
        return ((sel != selected) || (press != pressed));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        super.setTintList(tint);
        // Looks up the tint for a state set holding only 0, so the tint's default color replaces
        // the selected stroke color; a null tint clears the tint and keeps the stroke color.
        if (tint != null) {
            selectedStrokeColor = tint.getColorForState(new int[]{0}, selectedStrokeColor);
        }
        // Invalidates whether or not a tint was given.
        invalidateSelf();
    }

    /**
     * Always stateful, so hosts pass state changes to onStateChange.
     */
    @Override
    public boolean isStateful() {
        return true;
    }
}
