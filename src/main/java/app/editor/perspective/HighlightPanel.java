package app.editor.perspective;

import com.adobe.creativesdk.aviary.widget.DrawableHighlightView;

/**
 * A panel that is told when one of its highlight views changes.
 */
public interface HighlightPanel {
    void handleHighlightView(DrawableHighlightView view);
}
