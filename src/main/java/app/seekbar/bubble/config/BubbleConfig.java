/*
 * Holds the seek bar's default settings: a 0 to 100 value range, colors, visibility flags, text,
 * tick, thumb and indicator options. Most fields are fixed initializers, but the padding, mark
 * text size and thumb radius are computed in the constructor from the Context through
 * DisplayUtils, so a Context is needed. All fields are public and mutable, so callers adjust them
 * after construction.
 */
package app.seekbar.bubble.config;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class BubbleConfig {

    public float minValue = 0f;
    public float maxValue = 100f;
    public float defaultValue = 0f;
    public boolean showTickMarks = false;
    public boolean showThumb = true;
    public boolean showSectionText = false;
    public boolean autoAdjust = true;
    public boolean reverse = false;
    /**
     * Colors are parsed from hex strings when the object is built; every color field except
     * inactiveColor starts from the same value.
     */
    public int inactiveColor = Color.parseColor("#D7D7D7");
    public int activeColor = Color.parseColor("#FF4081");
    public boolean showProgressText = false;
    public int thumbColor = Color.parseColor("#FF4081");
    public int thumbRingColor = Color.parseColor("#FF4081");
    /**
     * Has no initializer; it gets its value only in the constructor.
     */
    public int thumbRadius;

    public ColorStateList thumbTint = null;
    public Drawable thumbDrawable = null;
    public int tickCount = 2;
    public int textStyle = Typeface.NORMAL;
    public int textColor = Color.parseColor("#FF4081");
    public boolean showMark = true;
    /**
     * These three padding fields and markTextSize, like thumbRadius, get their values only in the
     * constructor.
     */
    public int textPadding;
    public int sidePadding;
    public int trackPadding;
    public int markTextSize;
    public int sectionTextColor = Color.parseColor("#FF4081");
    /**
     * Stays null until a caller supplies section labels.
     */
    public String[] sectionTexts = null;
    public Typeface typeface = Typeface.DEFAULT;
    public ColorStateList tickTint = null;
    public int tickPosition = 0;
    public int gravity = 0;
    public Drawable markDrawable = null;
    public boolean indicatorShow = false;
    public boolean isRtl = false;
    public ColorStateList indicatorTint = null;
    public boolean vertical = false;
    /**
     * The padding and thumbRadius values come from dpToPx and markTextSize from spToPx, each given
     * the context and a fixed amount.
     */
    public BubbleConfig(Context context) {
        this.sidePadding = DisplayUtils.dpToPx(context, 2.0F);
        this.trackPadding = DisplayUtils.dpToPx(context, 2.0F);
        this.textPadding = DisplayUtils.dpToPx(context, 10.0F);
        this.markTextSize = DisplayUtils.spToPx(context, 13.0F);
        this.thumbRadius = DisplayUtils.dpToPx(context, 16.0F);
    }

}
