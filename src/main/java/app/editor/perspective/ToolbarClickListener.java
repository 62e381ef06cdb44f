/*
 * Shared stateless click listener: getInstance always returns INSTANCE, which passes each clicked
 * view to OptionPanel.resetOptionView.
 */
package app.editor.perspective;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
	public static final ToolbarClickListener INSTANCE = new ToolbarClickListener();

	public static View.OnClickListener getInstance() {
		return INSTANCE;
	}

	@Override
	public void onClick(View v) {
		OptionPanel.resetOptionView(v);
	}
}
