/*
 * A marker subtype of Callable that GLRenderManager.submitCallable accepts for executor
 * scheduling.
 */
package app.editor.core.image.render;

import java.util.concurrent.Callable;

public interface RenderCallable<O> extends Callable<O> {
}
