package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

import n.j.b_2;

/**
 * Consumer that casts each received value to b.i.m.d_2 and hands it to the layout's h method.
 */
public final class DropDownResultConsumer
        implements b_2 {

    public final AdobeDropDownLayout layout;

    public DropDownResultConsumer(final AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static b_2 create(final AdobeDropDownLayout layout) {
        return new DropDownResultConsumer(layout);
    }

    @Override
    public void b(final Object param) {
        // Any other value type fails here with ClassCastException.
        layout.h((b.i.m.d_2) param);
    }
}
