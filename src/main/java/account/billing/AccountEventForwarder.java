/*
 * Adapts an account event listener to a handler call: each event passed to onEvent goes, together
 * with the Rx subscriber captured at creation, to the handler's handleAccountEvent, which can then
 * emit to that subscriber.
 */
package account.billing;

import app.account.events.AccountEvent;
import app.account.events.AccountEventSource;

public final class AccountEventForwarder implements AccountEventSource.AccountEventListener {
    public final AccountEventHandler handler;
    public final rx.Subscriber subscriber;

    public AccountEventForwarder(AccountEventHandler handler, rx.Subscriber subscriber) {
        this.handler = handler;
        this.subscriber = subscriber;
    }

    public static AccountEventSource.AccountEventListener create(AccountEventHandler handler, rx.Subscriber subscriber) {
        return new AccountEventForwarder(handler, subscriber);
    }

    @Override public void onEvent(AccountEvent event) {
        handler.handleAccountEvent(subscriber, event);
    }
}
