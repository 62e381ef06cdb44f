/*
 * Draws one string turned a quarter turn counterclockwise, so it reads bottom to top. Its color,
 * stroke, size percentage and font come from a theme style. The constructor builds a fill paint
 * and a matching stroke paint. Each bounds change stores the new size and calls updateTextMetrics,
 * and draw uses the size, baseline and width limit that it caches.
 */
package app.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.font.FontLoader;
import com.adobe.image.resources.StyleableIds;

public class LabelDrawable extends Drawable {
	public String text;
	public Paint textPaint, strokePaint;
    public Paint.FontMetrics fontMetrics;
	public int textColor, strokeColor, strokeWidth;
	public float textPercent, textSize = 10f;
	public int textY = 0;
	public Rect textBounds;
	public int maxTextWidth;
	public int boundsWidth, boundsHeight;

	public LabelDrawable(Context context, int styleId, int stringResId) {
		this(context, styleId, context.getString(stringResId));
	}

	public LabelDrawable(Context context, int styleId, String text) {

		// With no attribute set, values come from the styleId style; absent attributes fall back
		// to color 0, no stroke and a size percentage of 0.9.
		TypedArray a = context.obtainStyledAttributes(null, StyleableIds.ContentSectionHeaderDrawable, 0, styleId);
		textColor = a.getColor(StyleableIds.ContentSectionHeaderDrawable_android_textColor, 0);
		strokeWidth = a.getDimensionPixelSize(StyleableIds.ContentSectionHeaderDrawable_adobe_strokeSize, 0);
		strokeColor = a.getColor(StyleableIds.ContentSectionHeaderDrawable_adobe_strokeColor, 0);
		textPercent = a.getFloat(StyleableIds.ContentSectionHeaderDrawable_adobe_textPerc, 0.9f);
		String fontName = a.getString(StyleableIds.ContentSectionHeaderDrawable_adobe_fontFamily);
		Log.v("Drawable", "fontname: " + fontName);

		Typeface typeFace = null;

		// Any failure while loading the font falls back to the default typeface; a null result
		// from the loader leaves the paint's own typeface in place.
		try {
			typeFace = FontLoader.loadTypeface(context.getAssets(), fontName);
		} catch (Throwable t) {
			typeFace = Typeface.DEFAULT;
			t.printStackTrace();
		}
		a.recycle();

		this.text = text;
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.DEV_KERN_TEXT_FLAG);
		textPaint.setColor(textColor);
		textPaint.setStyle(Paint.Style.FILL);
		if (null != typeFace) {
			textPaint.setTypeface(typeFace);
		}

		strokePaint = new Paint(textPaint);
		strokePaint.setColor(strokeColor);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(strokeWidth);
		textBounds = new Rect();
		fontMetrics = new Paint.FontMetrics();
	}

	public final void updateTextMetrics() {

		// Size follows the bounds width: a width of 40 with a percentage of 0.9 gives 36.
		textSize = boundsWidth * textPercent;

		textPaint.setTextSize(textSize);
		strokePaint.setTextSize(textSize);
		textPaint.getTextBounds(text, 0, text.length(), textBounds);
		textPaint.getFontMetrics(fontMetrics);

		float textBottom = (fontMetrics.bottom / 2f);

		// Baseline offset across the width: with width 40, size 36 and a font bottom of 8 this is
		// 20 + 18 - 4 = 34.
		textY = (int) (boundsWidth / 2f + textSize / 2f - textBottom);
		// After rotation the text runs along the height, so its length is capped at 90% of it.
		maxTextWidth = (int) (boundsHeight * 0.9);

	}

	@Override
	public void draw(Canvas canvas) {

		int save = canvas.save(Canvas.MATRIX_SAVE_FLAG);

		// text runs vertically, centered along the height of the bounds
		canvas.rotate(-90);

		// Centers the run along the height, measured from the canvas origin rather than the
		// bounds' left and top: a height of 200 and a text width of 120 give -200 + 40 = -160, so
		// the text spans from 160 down to 40.
		canvas.translate(-boundsHeight + (boundsHeight - textBounds.width()) / 2, textY);

		// Overlong text is shrunk about its own center, e.g. text 240 wide with a limit of 180
		// scales by 0.75.
		if (textBounds.width() > maxTextWidth) {
			float scale = maxTextWidth / (float) textBounds.width();
			canvas.scale(scale, scale, textBounds.centerX(), textBounds.centerY());
		}

		// The stroke is drawn first so the fill covers its inner half.
		if (strokeWidth > 0) {
			canvas.drawText(text, 0, 0, strokePaint);
		}

		canvas.drawText(text, 0, 0, textPaint);
		canvas.restoreToCount(save);
	}

	@Override
	public int getIntrinsicHeight() {
		return super.getIntrinsicHeight();
	}

	@Override
	public int getIntrinsicWidth() {
		return super.getIntrinsicWidth();
	}

	@Override
	public int getMinimumHeight() {
		return super.getMinimumHeight();
	}

	@Override
	public int getMinimumWidth() {
		return super.getMinimumWidth();
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		boundsWidth = bounds.width();
		boundsHeight = bounds.height();
		updateTextMetrics();
	}

	@Override
	public void setAlpha(int alpha) {}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public void clearColorFilter() {
		
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
	
}
