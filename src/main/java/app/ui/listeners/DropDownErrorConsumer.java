/*
 * Rx callback that casts each received value to Throwable and hands it to the layout's i method.
 */
package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

import rx.functions.Action1;

public final class DropDownErrorConsumer
        implements Action1 {

    public final AdobeDropDownLayout layout;

    public DropDownErrorConsumer(final AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(final AdobeDropDownLayout layout) {
        return new DropDownErrorConsumer(layout);
    }

    @Override
    public void call(final Object param) {
        // Null passes the cast, but any value that is not a Throwable throws ClassCastException
        // before the layout is called.
        layout.i((Throwable) param);
    }
}
