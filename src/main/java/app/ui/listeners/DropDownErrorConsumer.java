package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

import n.j.b_2;

/**
 * Consumer that casts each received value to Throwable and hands it to the layout's i method.
 */
public final class DropDownErrorConsumer
        implements b_2 {

    public final AdobeDropDownLayout layout;

    public DropDownErrorConsumer(final AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static b_2 create(final AdobeDropDownLayout layout) {
        return new DropDownErrorConsumer(layout);
    }

    @Override
    public void b(final Object param) {
        // Any other value type fails here with ClassCastException.
        layout.i((Throwable) param);
    }
}
