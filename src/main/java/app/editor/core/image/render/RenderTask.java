/*
 * A marker Runnable subtype accepted by GLRenderManager.submitTask; it adds no members.
 */
package app.editor.core.image.render;

public interface RenderTask extends Runnable {
}
