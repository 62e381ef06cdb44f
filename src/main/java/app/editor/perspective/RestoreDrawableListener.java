/*
 * Pairs a saved PanelSaveState with drawable-change events. Each time onDrawableChanged fires, the
 * state captured at construction is passed with the new drawable to the panel's
 * onDrawableChanged(state, drawable). The same state object is reused for every event, so changes
 * the panel makes to it carry over to later events.
 */
package app.editor.perspective;

import android.graphics.drawable.Drawable;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;


public final class RestoreDrawableListener implements ImageViewTouchBase.OnDrawableChangeListener {
    public final DrawableStatePanel panel;
    public final AbstractPanel.PanelSaveState state;

    public RestoreDrawableListener(DrawableStatePanel panel, AbstractPanel.PanelSaveState state) {
        this.panel = panel;
        this.state = state;
    }

    public static ImageViewTouchBase.OnDrawableChangeListener create(DrawableStatePanel panel, AbstractPanel.PanelSaveState state) {
        return new RestoreDrawableListener(panel, state);
    }

    @Override
    public void onDrawableChanged(Drawable drawable) {
        panel.onDrawableChanged(state, drawable);
    }
}
