package account.billing;

import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;

/**
 * The Class ServiceResultAdapter.
 */
public final class ServiceResultAdapter implements rx.functions.Action1 {

    private final AdobeBillingContentService.a owner;
    private final SkusCallback callback;

    /**
     * Instantiates a new service result adapter.
     *
     * @param owner
     *           the owner
     * @param callback
     *           the callback
     */
    public ServiceResultAdapter( final AdobeBillingContentService.a owner, final SkusCallback callback ) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Creates the action.
     *
     * @param owner
     *           the owner
     * @param callback
     *           the callback
     * @return the action
     */
    public static rx.functions.Action1 create( final AdobeBillingContentService.a owner, final SkusCallback callback ) {
        return new ServiceResultAdapter( owner, callback );
    }

    @Override
    public void call( Object data ) {
        // data must be an Inventory, or this cast throws ClassCastException. Inventory and
        // callback are passed to the owner together.
        owner.f2( callback, (Inventory) data );
    }
}
