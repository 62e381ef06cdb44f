package app.account.events;

/**
 * Where account events come from.
 */
public interface AccountEventSource {
    interface AccountEventListener {
        /**
         * Called once for each event the source delivers.
         */
        void onEvent(AccountEvent event);
    }
}
