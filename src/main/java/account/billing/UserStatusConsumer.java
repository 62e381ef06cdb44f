/*
 * Forwards each AdobeAccountUserStatus emitted by an rx stream to the factory's onUserStatus. It
 * holds no state beyond the factory.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class UserStatusConsumer implements rx.functions.Action1
{
    public final BillingContentFactory factory;
    
    public UserStatusConsumer(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static rx.functions.Action1 create(final BillingContentFactory billingContentFactory) {
        return new UserStatusConsumer(billingContentFactory);
    }
    
    @Override
    public void call(final Object status) {
        // The emitted item must be an AdobeAccountUserStatus, or the cast throws before
        // onUserStatus runs.
        this.factory.onUserStatus((AdobeAccountUserStatus)status);
    }
}
