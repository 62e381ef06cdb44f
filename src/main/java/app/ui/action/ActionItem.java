package app.ui.action;

import android.view.View;

/*
 * An action with a key, a code, an optional label and an optional click listener.
 * */
public class ActionItem {
    public final String key;
    public final int code;
    public String label;
    public View.OnClickListener clickListener;

    public ActionItem(String key) {
        this(key, 0);
    }

    /**
     * Code defaults to 0 when only a key is given; label and listener start null.
     */
    public ActionItem(String key, int code) {
        this.key = key;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }


    /*
     *   return the listener or the default one if null (see DefaultClickListener)
     */
    public View.OnClickListener getClickListener() {
        // Never returns null, so callers can attach the result directly to a view.
        return clickListener != null ? clickListener : DefaultClickListener.getInstance();
    }

    public String getKey() {
        return key;
    }

    public boolean hasLabel() {
        return label != null;
    }

    /**
     * Sets both together; passing null for the listener falls back to the default one.
     */
    public void setLabelAndListener(String label, View.OnClickListener listener) {
        this.label = label;
        this.clickListener = listener;
    }

    /*
     *  Default click action; does nothing.
     * */
    public static void handleClick(View view) {
    }

}
