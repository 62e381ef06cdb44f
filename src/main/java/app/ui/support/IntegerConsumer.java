/*
 * Routes each Integer received as an RxJava Action1 to EditorActivity.handleCode.
 */
package app.ui.support;

public final class IntegerConsumer
        implements
        rx.functions.Action1 {

    public final EditorActivity target;

    public IntegerConsumer(EditorActivity target) {
        this.target = target;
    }

    public static rx.functions.Action1 of(EditorActivity target) {
        return new IntegerConsumer(target);
    }

    @Override
    public void call(Object object) {
        // An item that is not an Integer makes this cast throw ClassCastException before
        // handleCode runs.
        target.handleCode((Integer) object);
    }
}
