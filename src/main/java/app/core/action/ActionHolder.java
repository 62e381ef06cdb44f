/*
 * A static hook that calls execute on the instance held in a public static field, and does nothing
 * when that field is null.
 */
package app.core.action;

public class ActionHolder {

    public static ActionHolder instance;

    public static void runIfPresent() {
        ActionHolder holder = ActionHolder.instance;
        if (holder != null)
            holder.execute();
    }

    public final void execute() {
        throw null;
    }

}
