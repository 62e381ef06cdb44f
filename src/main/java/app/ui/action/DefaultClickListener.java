/*
 * Supplies one shared click listener whose onClick forwards to ActionItem.handleClick;
 * ActionItem.getClickListener falls back to it when no listener is set.
 */
package app.ui.action;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {

    public static final DefaultClickListener instance = new DefaultClickListener();

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(final View view) {
        ActionItem.handleClick(view);
    }
}
