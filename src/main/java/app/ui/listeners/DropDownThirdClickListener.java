/*
 * Routes clicks to the drop-down layout: each onClick passes the clicked view, unchanged, to the
 * layout's f method.
 */
package app.ui.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

public final class DropDownThirdClickListener
        implements View.OnClickListener {

    public final AdobeDropDownLayout layout;

    public DropDownThirdClickListener(final AdobeDropDownLayout layout) {
        // The layout is fixed per listener, so each layout that needs this click handling gets its
        // own instance.
        this.layout = layout;
    }

    public static View.OnClickListener create(final AdobeDropDownLayout layout) {
        return new DropDownThirdClickListener(layout);
    }

    @Override
    public void onClick(final View view) {
        layout.f(view);
    }
}
