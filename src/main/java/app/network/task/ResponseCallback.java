/*
 * An abstract receiver for a finished NetworkResponse, with an optional completion runnable field.
 */
package app.network.task;

public abstract class ResponseCallback {

    public Runnable completionAction = null;

    public abstract void onResponse(NetworkResponse response);

}
