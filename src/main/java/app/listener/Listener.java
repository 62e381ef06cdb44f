/*
 * One-method interface that receives events of type ET, one call per event.
 */
package app.listener;

public interface Listener<ET> {

    void onEvent(ET event);
}
