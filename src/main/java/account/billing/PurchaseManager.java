/*
 * Routes a store purchase result to the rx subscriber that is waiting for one sku.
 */
package account.billing;

import com.editor.sdk.internal.store.billing.helper.AccountEvent;
import com.editor.sdk.internal.store.billing.helper.Purchase;

import rx.Subscriber;

/**
 * Purchases through the store.
 */
public final class PurchaseManager {
    private PurchaseManager() {
    }

    /** One purchase: the store's answer goes to the subscriber waiting for it. */
    public static class PurchaseRequest {
        public final String sku;

        public PurchaseRequest(String sku) {
            this.sku = sku;
        }

        public void handleResult(Subscriber subscriber, AccountEvent event, Purchase purchase) {
            // A subscriber that has unsubscribed gets no call at all, neither a value nor an
            // error.
            if (subscriber.isUnsubscribed()) return;
            // Success needs both the event's flag and a purchase; otherwise the event's message
            // becomes an IllegalStateException.
            if (event.success && purchase != null) {
                subscriber.onNext(purchase);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new IllegalStateException(event.message));
            }
        }
    }
}
