/*
 * Routes clicks to the drop-down layout: each onClick passes the clicked view, unchanged, to the
 * layout's g method.
 */
package app.ui.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

public final class DropDownClickListener
        implements View.OnClickListener {

    public final AdobeDropDownLayout layout;

    public DropDownClickListener(final AdobeDropDownLayout layout) {
        // The layout is fixed per listener, so a second layout needs its own instance.
        this.layout = layout;
    }

    public static View.OnClickListener create(final AdobeDropDownLayout layout) {
        return new DropDownClickListener(layout);
    }

    @Override
    public void onClick(final View view) {
        layout.g(view);
    }
}
