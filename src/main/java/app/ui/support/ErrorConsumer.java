/*
 * Forwards each error value received as an RxJava Action1 into BillingActivity.handleError.
 */
package app.ui.support;

public final class ErrorConsumer implements rx.functions.Action1 {

    public final BillingActivity target;

    public ErrorConsumer(BillingActivity target) {
        this.target = target;
    }

    public static rx.functions.Action1 of(BillingActivity target) {
        return new ErrorConsumer(target);
    }

    @Override
    public void call(Object object) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        target.handleError((Throwable) object);
    }
}
