package app.callbacks;

import n.f_2;
import n.j.b_2;

/**
 * Prints the stack trace of any error it receives; all other events are ignored.
 */
public class ErrorSubscriber extends f_2 {

    public static ErrorSubscriber create() {

        return new ErrorSubscriber();
    }

    /**
     * Returns the shared StackTraceConsumer, typed for Throwable values.
     */
    public static b_2<Throwable> getConsumer(){
        return StackTraceConsumer.getInstance();
    }

    /**
     * Error events are printed to standard error; nothing is rethrown.
     */
    @Override
    public void a(Throwable throwableObject) {

        throwableObject.printStackTrace();

    }

    @Override
    public void c(Object ts) {
        // Do nothing
    }

    @Override
    public void f() {
        // Do Nothing
    }
}
