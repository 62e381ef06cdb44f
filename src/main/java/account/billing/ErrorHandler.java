/*
 * Rx error callback that binds one subscriber and passes it, along with each incoming value cast
 * to Throwable, to BillingContentFactory.c.c. Any non-Throwable argument throws
 * ClassCastException.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class ErrorHandler implements rx.functions.Action1 {
    public final rx.Subscriber subscriber;

    public ErrorHandler(rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action1 create(rx.Subscriber subscriber) {
        return new ErrorHandler(subscriber);
    }

    @Override public void call(Object throwable) {
        BillingContentFactory.c.c(subscriber, (Throwable) throwable);
    }
}
