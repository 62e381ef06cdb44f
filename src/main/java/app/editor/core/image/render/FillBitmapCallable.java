/*
 * Captures a render instance and a target Bitmap, and call() returns whatever
 * _lambda$fillBitmapWithLastCommit$58(bitmap) returns. Nothing runs at construction; the work
 * happens only when something, such as the executor behind GLRenderManager.submitCallable, invokes
 * call().
 */
package app.editor.core.image.render;

import android.graphics.Bitmap;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class FillBitmapCallable implements RenderCallable {
    public final AviaryGLRenderInstance renderInstance;
    public final Bitmap bitmap;

    public FillBitmapCallable(AviaryGLRenderInstance renderInstance, Bitmap bitmap) {
        this.renderInstance = renderInstance;
        this.bitmap = bitmap;
    }

    public static RenderCallable create(AviaryGLRenderInstance renderInstance, Bitmap bitmap) {
        return new FillBitmapCallable(renderInstance, bitmap);
    }

    @Override
    public Object call() {
        return renderInstance._lambda$fillBitmapWithLastCommit$58(bitmap);
    }
}
