/*
 * Routes each Intent received as an RxJava Action1 to EditorActivity.handleIntent, holding the
 * activity in a final field.
 */
package app.ui.support;

import android.content.Intent;

public final class IntentConsumer
        implements
        rx.functions.Action1 {

    public final EditorActivity target;

    public IntentConsumer(EditorActivity target) {
        this.target = target;
    }

    public static rx.functions.Action1 of(EditorActivity target) {
        return new IntentConsumer(target);
    }

    @Override
    public void call(Object object) {
        // An item that is not an Intent makes this cast throw ClassCastException.
        target.handleIntent((Intent) object);
    }
}
