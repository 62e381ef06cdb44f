package app.editor.perspective;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;

import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;

import app.task.ActivityServices;
import editor.session.ToolItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for panels which use the OpenGL view
 *
 */
public abstract class BaseGlPanel extends OptionPanel
				implements AviaryGLRenderInstance.c_2, AviaryGLRenderInstance.b_2 {


	/**
	 * Set once the render instance holds the image. Activation only shows the GL view after that.
	 */
	public boolean imageSet;
	public AviaryGLRenderInstance renderInstance;

	public BaseGlPanel(ActivityServices context, ToolItem entry) {
		super(context, entry);
		renderInstance = context.getRenderInstance();
	}

	@Override
	public void E() {
		j.c("onSurfaceTextureRestored");
	}

	/**
	 * Posts the panel update event while the panel is active.
	 */
	public void postActivationEvent() {
		if (c0()) {
			EventBus.getDefault().post(
							new BaseOptionPanel.PanelUpdateEvent(this));
		}
	}

	/**
	 * Free resources used by the MoaGLBitmap
	 */
	public final void freeMoaBitmap() {
		j.e("freeMoaBitmap");
		// Passing null to setImage releases the Moa bitmap held by the render instance.
		renderInstance.setImage(null,null);
	}

	/**
	 * Return the pointer to the Moa Bitmap used by the renderer
	 */
	public final long d1() {
		return renderInstance.getMoaGLBitmapPtr();
	}

	/**
	 * Return the AviaryGLTextureView instance used by the render
	 */
	public final AviaryGLTextureView getGLTextureView() {
		return renderInstance.getGLTextureView();
	}

	/**
	 * Called once the queued render task has completed
	 */
	public void onSubmitReady(Object result) {
		postActivationEvent();
	}

	/**
	 * Called once the GL view is shown; stores the bitmap into the render
	 */
	public void onBitmapSubmitted(Bitmap bitmap, Void moaBitmapPtr) {
		setEditorImage(bitmap);
	}

	public void onResetGLImage(Boolean result) {
		j.e("resetGLImage = %b", result);
	}

	/**
	 * Called when setImage is complete
	 */
	public void onSetImageCallback(Boolean result) {
		imageSet = true;

		j.j("setImageCallback. isActive: %b",c0());
		if (c0()) {
			showGLView();
		}
	}

	public void onRenderDone(Void result) {
		onImageDisplayed(true);
	}

	@Override
	public void k0(AbstractPanel.PanelSaveState savedState) {
		super.k0(savedState);

		j.j("onActivate. mImageSet: %b",imageSet);

		// If the image was set before activation, onSetImageCallback skipped showGLView, so it is
		// shown here.
		if (imageSet) {
			showGLView();
		}
	}


	/**
	 * Events callback.
	 * Called once the GL view has been shown.
	 *
	 * @param result true if the image has been propagated.
	 */
	public void onImageDisplayed(boolean result) {
	}

	/**
	 * Queues an empty render task; the panel update event is posted once it has run.
	 */
	public final void makeImageViewInvisible() {
		j.e("makeImageViewInvisible");

		if (!c0()) {
			return;
		}
		// An empty task on the render queue. onSubmitReady runs after the work queued before it,
		// then posts the panel update.
		renderInstance.submitIfReady(
						BaseGlPanel::emptyResult,
						this::onSubmitReady);
	}

	@Override
	public void t0() {
		super.t0();
		renderInstance.resetZoom();
		renderInstance.removeOnUpdateSurfaceListener(this);
		renderInstance.removeOnRestoredSurfaceListener(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void v0() {
		super.v0();
		m1();
		freeMoaBitmap();
	}

	@Override
	public void s0(Bitmap bitmap, Bundle toolBundle, AbstractPanel.PanelSaveState savedState) {
		super.s0(bitmap, toolBundle, savedState);
		// Without a surface, the GL view is shown first and the image is set once it reports back.
		if (! renderInstance.isSurfaceAvailable()) {
			renderInstance.showGLView(result -> onBitmapSubmitted(bitmap, result));
		}
		else {
			setEditorImage(bitmap);
		}
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
		j.h("onSurfaceTextureUpdated: %s",surfaceTexture);
		makeImageViewInvisible();
		// One-shot: only the first surface update after showGLView triggers the update event.
		renderInstance.removeOnUpdateSurfaceListener(this);
	}

	/**
	 * Store the bitmap into the OpenGL render system
	 */
	public final void setEditorImage(Bitmap bitmap) {
		renderInstance.setImage(bitmap,	this::onSetImageCallback);
	}

	public void m1() {
		renderInstance.resetGLImage(this::onResetGLImage);
	}

	/**
	 * Show the GL view and register the surface listeners.
	 */
	public void showGLView() {
		j.c("showGLView");
		renderInstance.showGLView(this::onRenderDone);
		// Listeners are added on every show and removed in t0.
		renderInstance.addOnUpdateSurfaceListener(this);
		renderInstance.addOnRestoredSurfaceListener(this);
	}

	public static Object emptyResult() {
		return null;
	}

}
