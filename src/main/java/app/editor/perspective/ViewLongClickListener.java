/*
 * Forwards long clicks to the perspective panel's onOriginalLongClick and returns its result to
 * the view.
 */
package app.editor.perspective;

import android.view.View;


public final class ViewLongClickListener implements View.OnLongClickListener {

    public final PerspectivePanel host;

    public ViewLongClickListener(PerspectivePanel host) {
        this.host = host;
    }

    public static View.OnLongClickListener create(PerspectivePanel host) {
        return new ViewLongClickListener(host);
    }

    @Override
    public boolean onLongClick(View view) {
        // True consumes the long click, so no ordinary click follows.
        return host.onOriginalLongClick(view);
    }
}
