package app.editor.perspective;

import android.view.View;

import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;


/**
 * Adapts the texture view's d_2 check to the host panel, so the decision for each view comes from
 * onResetClick.
 */
public final class ViewFilter implements AviaryGLTextureView.d_2 {

    public final PerspectivePanel host;

    public ViewFilter(PerspectivePanel host) {
        this.host = host;
    }

    public static AviaryGLTextureView.d_2 create(PerspectivePanel host) {
        return new ViewFilter(host);
    }

    @Override
    public boolean a(View view) {
        return host.onResetClick(view);
    }
}
