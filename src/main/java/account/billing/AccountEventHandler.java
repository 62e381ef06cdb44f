package account.billing;

import app.account.events.AccountEvent;

import rx.Subscriber;

/**
 * Handles an account event for a subscriber that waits for it.
 */
public interface AccountEventHandler {
    /**
     * Called with the subscriber that waits and the event that arrived for it.
     */
    void handleAccountEvent(Subscriber subscriber, AccountEvent event);
}
