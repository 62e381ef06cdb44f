/*
 * Captures a render instance and a Bitmap, and call() returns the result of
 * _lambda$setImage$49(bitmap). Construction does nothing else, so the work runs on whichever
 * thread calls it, such as the executor behind GLRenderManager.submitCallable.
 */
package app.editor.core.image.render;

import android.graphics.Bitmap;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class SetImageCallable implements RenderCallable {
    public final AviaryGLRenderInstance renderInstance;
    public final Bitmap bitmap;

    public SetImageCallable(AviaryGLRenderInstance renderInstance, Bitmap bitmap) {
        this.renderInstance = renderInstance;
        this.bitmap = bitmap;
    }

    public static RenderCallable create(AviaryGLRenderInstance renderInstance, Bitmap bitmap) {
        return new SetImageCallable(renderInstance, bitmap);
    }

    @Override
    public Object call() {
        return renderInstance._lambda$setImage$49(bitmap);
    }
}
