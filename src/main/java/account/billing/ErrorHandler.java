package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts an error callback so the throwable reaches the stored subscriber through
 * BillingContentFactory.c.
 */
public final class ErrorHandler implements n.j.b_2 {
    public final n.f_2 subscriber;

    public ErrorHandler(n.f_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static n.j.b_2 create(n.f_2 subscriber) {
        return new ErrorHandler(subscriber);
    }

    @Override public void b(Object throwable) {
        // The value must be a Throwable, or the cast fails.
        BillingContentFactory.c.c(subscriber, (Throwable) throwable);
    }
}
