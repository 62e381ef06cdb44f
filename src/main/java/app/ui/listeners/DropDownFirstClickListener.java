/*
 * Routes clicks to the drop-down layout: each onClick passes the clicked view, unchanged, to the
 * layout's d method.
 */
package app.ui.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

public final class DropDownFirstClickListener
        implements View.OnClickListener {

    public final AdobeDropDownLayout layout;

    public DropDownFirstClickListener(final AdobeDropDownLayout layout) {
        // The layout is fixed per listener, so each layout that needs this click handling gets its
        // own instance.
        this.layout = layout;
    }

    public static View.OnClickListener create(final AdobeDropDownLayout layout) {
        return new DropDownFirstClickListener(layout);
    }

    @Override
    public void onClick(final View view) {
        layout.d(view);
    }
}
