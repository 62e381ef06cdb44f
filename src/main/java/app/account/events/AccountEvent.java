package app.account.events;

/**
 * A change of the account: signed in, signed out or its packs changed.
 */
public class AccountEvent {
    /**
     * The three kinds of change an event can carry.
     */
    public enum Type { SIGNED_IN, SIGNED_OUT, PACKS_CHANGED }

    public final Type type;

    public AccountEvent(Type type) {
        this.type = type;
    }
}
