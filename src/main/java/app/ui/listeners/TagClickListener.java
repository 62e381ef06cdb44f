/*
 * Click listener that passes a tag string, fixed at construction, and the clicked view to the
 * controller's onTagClick.
 */
package app.ui.listeners;

import android.view.View;


public final class TagClickListener
        implements View.OnClickListener {

    public final PackPurchaseController controller;
    public final String tag;

    public TagClickListener(final PackPurchaseController controller, final String tag) {
        this.controller = controller;
        // The tag never changes after construction, so each distinct tag needs its own listener
        // instance.
        this.tag = tag;
    }

    public static View.OnClickListener create(final PackPurchaseController controller, final String tag) {
        return new TagClickListener(controller, tag);
    }

    @Override
    public void onClick(final View view) {
        // The tag comes first and the view second.
        controller.onTagClick(tag, view);
    }
}
