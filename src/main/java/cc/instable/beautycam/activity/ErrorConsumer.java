/*
 * Prints the stack trace of every Throwable it receives, through one shared instance that is
 * installed as the RxJava error handler.
 */
package cc.instable.beautycam.activity;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    static {
        INSTANCE = new ErrorConsumer();
    }
}
