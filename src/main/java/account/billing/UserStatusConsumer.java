package account.billing;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Passes each received AdobeAccountUserStatus to onUserStatus; another type throws at the cast.
 */
public final class UserStatusConsumer implements n.j.b_2
{
    public final BillingContentFactory factory;
    
    public UserStatusConsumer(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static n.j.b_2 create(final BillingContentFactory billingContentFactory) {
        return new UserStatusConsumer(billingContentFactory);
    }
    
    @Override
    public void b(final Object o) {
        this.factory.onUserStatus((AdobeAccountUserStatus)o);
    }
}
