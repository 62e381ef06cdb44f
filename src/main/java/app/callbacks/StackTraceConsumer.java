package app.callbacks;

import rx.functions.Action1;

/**
 * Callback that prints the stack trace of the Throwable it receives.
 */
public final class StackTraceConsumer implements Action1 {
    /**
     * Shared stateless instance; getInstance always returns this same object.
     */
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer();

    public static Action1 getInstance(){

        return INSTANCE;
    }

    /**
     * Casts without a check, so a non-Throwable value throws ClassCastException.
     */
    @Override
    public void call(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
