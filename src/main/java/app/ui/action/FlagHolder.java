/*
 * Wraps a single boolean flag, fixed once at construction.
 */
package app.ui.action;

public class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

}
