/*
 * Generic one-method interface that delivers a single result of type T.
 */
package app.listener;

public interface Callback<T> {

    void onResult(T result);
}
