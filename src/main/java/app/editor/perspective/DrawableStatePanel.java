package app.editor.perspective;

import android.graphics.drawable.Drawable;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;

/**
 * A panel that restores its state once its image view has a new drawable.
 */
public interface DrawableStatePanel {
    void onDrawableChanged(AbstractPanel.PanelSaveState state, Drawable drawable);
}
