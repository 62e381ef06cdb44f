package account.billing;

import com.editor.sdk.internal.store.billing.helper.AccountEvent;
import com.editor.sdk.internal.store.billing.helper.BillingHelper;
import com.editor.sdk.internal.store.billing.helper.Purchase;

/**
 * The Class ResultListenerAdapter.
 */
public final class ResultListenerAdapter implements BillingHelper.ResultListener {

    /**
     * The subscriber is held so each result from BillingHelper is delivered to the same subscriber
     * the request was made for.
     */
    private final PurchaseManager.PurchaseRequest wrapped;
    private final rx.Subscriber subscriber;

    /**
     * Instantiates a new result listener adapter.
     *
     * @param owner
     *           the owner
     * @param subscriber
     *           the subscriber
     */
    public ResultListenerAdapter( final PurchaseManager.PurchaseRequest owner, final rx.Subscriber subscriber ) {
        this.wrapped = owner;
        this.subscriber = subscriber;
    }

    /**
     * Creates the listener.
     *
     * @param owner
     *           the owner
     * @param subscriber
     *           the subscriber
     * @return the listener
     */
    public static BillingHelper.ResultListener create( final PurchaseManager.PurchaseRequest owner, final rx.Subscriber subscriber ) {
        return new ResultListenerAdapter( owner, subscriber );
    }

    @Override
    public void onResult( final AccountEvent result, final Purchase data ) {
        // All handling stays in the request. This adapter only supplies the subscriber captured at
        // creation time.
        wrapped.handleResult( subscriber, result, data );
    }

}
