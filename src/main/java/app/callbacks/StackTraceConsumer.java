package app.callbacks;

import n.j.b_2;

/**
 * Callback that prints the stack trace of the Throwable it receives.
 */
public final class StackTraceConsumer implements b_2 {
    /**
     * Shared stateless instance; getInstance always returns this same object.
     */
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer();

    public static b_2 getInstance(){

        return INSTANCE;
    }

    /**
     * Casts without a check, so a non-Throwable value throws ClassCastException.
     */
    @Override
    public void b(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
