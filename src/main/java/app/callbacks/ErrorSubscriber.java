package app.callbacks;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Prints the stack trace of any error it receives; all other events are ignored.
 */
public class ErrorSubscriber extends Subscriber {

    public static ErrorSubscriber create() {

        return new ErrorSubscriber();
    }

    /**
     * Returns the shared StackTraceConsumer, typed for Throwable values.
     */
    public static Action1<Throwable> getConsumer(){
        return StackTraceConsumer.getInstance();
    }

    /**
     * Error events are printed to standard error; nothing is rethrown.
     */
    @Override
    public void onError(Throwable throwableObject) {

        throwableObject.printStackTrace();

    }

    @Override
    public void onNext(Object ts) {
        // Do nothing
    }

    @Override
    public void onCompleted() {
        // Do Nothing
    }
}
