/*
 * Lets an rx stream of Android Intents feed the factory's static handleIntent method. Each emitted
 * Intent is passed along with the stored factory.
 */
package account.billing;

import android.content.Intent;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class IntentConsumer implements rx.functions.Action1
{
    public final BillingContentFactory factory;
    
    public IntentConsumer(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static rx.functions.Action1 create(final BillingContentFactory billingContentFactory) {
        return new IntentConsumer(billingContentFactory);
    }
    
    @Override
    public void call(final Object intent) {
        // handleIntent is static, so the factory is passed explicitly as its first argument
        // instead of being used as the receiver.
        BillingContentFactory.handleIntent(this.factory, (Intent)intent);
    }
}
