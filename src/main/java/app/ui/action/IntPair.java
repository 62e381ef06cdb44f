/*
 * Holds two ints as an immutable pair, assigned by the constructor.
 */
package app.ui.action;

public class IntPair {
    public final int first, second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
