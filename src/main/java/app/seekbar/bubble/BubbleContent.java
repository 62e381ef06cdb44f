/*
 * Builds the bubble's label and switches it between shown and hidden. createView must run before
 * show or reset, because both use label, which stays null until then. The label starts invisible.
 * show reveals it, and reset hides it again and clears any translation applied while the bubble
 * was moved.
 */
package app.seekbar.bubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The bubble's content: a rounded label, hidden until shown.
 */
public final class BubbleContent {
    public TextView label;

    public View createView(Context context, BubbleView parent) {
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF4081"));
        // The corner radius is 12dp in pixels, for example 24px at density 2.
        background.setCornerRadius(context.getResources().getDisplayMetrics().density * 12);
        label.setBackground(background);
        label.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        label.setVisibility(View.INVISIBLE);
        return label;
    }

    public void show() {
        label.setVisibility(View.VISIBLE);
    }

    public void reset() {
        label.setVisibility(View.INVISIBLE);
        label.setTranslationX(0);
        label.setTranslationY(0);
    }
}
