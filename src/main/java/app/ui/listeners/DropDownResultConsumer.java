package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

import rx.functions.Action1;

/**
 * Consumer that casts each received value to androidx.core.util.Pair and hands it to the layout's h method.
 */
public final class DropDownResultConsumer
        implements Action1 {

    public final AdobeDropDownLayout layout;

    public DropDownResultConsumer(final AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(final AdobeDropDownLayout layout) {
        return new DropDownResultConsumer(layout);
    }

    @Override
    public void call(final Object param) {
        // Any other value type fails here with ClassCastException.
        layout.h((androidx.core.util.Pair) param);
    }
}
