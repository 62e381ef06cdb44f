/*
 * A frame layout holding one content view built by its BubbleContent config and placed by
 * translation. The constructor creates and adds that view; centerOn cancels any running animation
 * on it, translates it so its center sits on the given point, then tells the config to show.
 */
package app.seekbar.bubble;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

public final class BubbleView extends FrameLayout {

    public final BubbleContent config = new BubbleContent();

    public View contentView;

    public BubbleView(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Delegates entirely to the config; the content view's position is left unchanged.
     */
    public final void reset() {
        config.reset();
    }

    // Moves the content view so that its center lies on the given point.
    public final void centerOn(PointF point) {
        View view = contentView;
        if (view != null) {
            view.clearAnimation();
        }
        // Width and height are halved with integer division before the float subtraction: a
        // 31-pixel-wide view at point.x 100 gives 100 - 15 = 85.
        float left = point.x - ((contentView).getWidth() / 2);
        float top = point.y - ((contentView).getHeight() / 2);

        View view2 = contentView;
        if (view2 != null) {
            view2.setTranslationX(left);
        }
        View view3 = contentView;
        if (view3 != null) {
            view3.setTranslationY(top);
        }
        config.show();
    }

    public final void setupViews() {
        Context context = getContext();
        View contentLayout = config.createView(context, this);
        // Stores the created view in contentView and adds it as this layout's child in one step.
        addView((this.contentView = contentLayout));
    }
}
