/*
 * Bridges a DrawableHighlightView's c_2 callback to a HighlightPanel: when the view invokes r, the
 * panel's handleHighlightView receives the view captured at construction.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.widget.DrawableHighlightView;


/** Passes the highlight view's callback on to its owning panel. */
public final class HighlightViewListener implements DrawableHighlightView.c_2 {
    public final HighlightPanel panel;
    public final DrawableHighlightView highlightView;

    /**
     * Both references are fixed for the listener's lifetime, so one instance serves a single panel
     * and view pair.
     */
    public HighlightViewListener(HighlightPanel panel, DrawableHighlightView drawableHighlightView) {
        this.panel = panel;
        this.highlightView = drawableHighlightView;
    }

    public static DrawableHighlightView.c_2 create(HighlightPanel panel, DrawableHighlightView drawableHighlightView) {
        return new HighlightViewListener(panel, drawableHighlightView);
    }

    @Override
    public void r() {
        this.panel.handleHighlightView(this.highlightView);
    }
}
