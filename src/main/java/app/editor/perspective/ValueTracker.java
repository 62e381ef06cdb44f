package app.editor.perspective;

/**
 * Tracks the current and previous selection index with their values; -1 means nothing has been
 * selected yet.
 */
public class ValueTracker<T> {
    public int currentIndex;
    public int previousIndex;
    public T previous;
    public T current;
    public Listener listener;

    public ValueTracker() {
        this.currentIndex = -1;
        this.previousIndex = -1;
    }

    public T getCurrent() {
        return current;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public T getPrevious() {
        return previous;
    }

    public int getPreviousIndex() {
        return previousIndex;
    }

    public void setListener( Listener listener ) {
        this.listener = listener;
    }

    public void setIndex( int value ) {
        // Stores null as the value, so the previous value is lost on the next change.
        setIndexAndValue( value, null );
    }

    /**
     * Selecting a different index shifts current into previous and notifies onChanged; selecting
     * the same index again leaves the state untouched and only notifies onReselected.
     */
    public void setIndexAndValue( int value, T object ) {
        if ( value != this.currentIndex ) {

            previousIndex = this.currentIndex;
            previous = this.current;
            currentIndex = value;
            current = object;
            if ( listener != null ) {
                listener.onChanged( previousIndex, currentIndex, object );
            }

        } else {
            if ( listener != null ) {
                listener.onReselected( value, object );
            }
        }
    }

    /**
     * Value change listener.
     *
     * @param <T> the type of values being tracked
     */
    public interface Listener<T> {

        /**
         * On changed.
         *
         * @param oldValue the old value
         * @param newValue the new value
         * @param object the object
         */
        void onChanged( int oldValue, int newValue, T object );

        /**
         * On reselected.
         *
         * @param value the value
         * @param object the object
         */
        void onReselected( int value, T object );

    }
}
