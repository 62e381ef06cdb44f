/*
 * Routes each Intent received as an RxJava Action1 to EditorActivity.handleResult; IntentConsumer
 * does the same for handleIntent.
 */
package app.ui.support;

import android.content.Intent;

public final class ResultIntentConsumer implements rx.functions.Action1 {

    public final EditorActivity target;

    public ResultIntentConsumer(EditorActivity target) {
        this.target = target;
    }

    public static rx.functions.Action1 of(EditorActivity target) {
        return new ResultIntentConsumer(target);
    }

    @Override
    public void call(Object object) {
        // An item that is not an Intent makes this cast throw ClassCastException.
        target.handleResult((Intent) object);
    }
}
