package app.task;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.internal.services.BaseContextService;
import com.adobe.creativesdk.aviary.internal.services.ServiceLoader;
import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;

import app.common.ui.ColorResolver;
import app.editor.core.image.render.GLRenderManager;
import app.resources.AttrIds;

/**
 * The editor's context for its panels: the editor activity, its services, the GL render instance
 * on the editor's texture view, and the accent colour.
 */
public abstract class EditorActivityBase {
    public static final LoggerFactory.c_2 logger = LoggerFactory.a("EditorActivityBase");

    public final AdobeImageEditorActivityAbstract activity;
    /**
     * Null until startServices runs; getService starts it on first use.
     */
    public ServiceLoader<BaseContextService> serviceLoader;
    public GLRenderManager renderManager;
    public AviaryGLRenderInstance renderInstance;
    public AdobeAccountUserStatus userStatus;

    public EditorActivityBase(final AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public abstract ServiceLoader<BaseContextService> createServiceLoader();

    public AdobeImageEditorActivityAbstract getBaseActivity() {
        return activity;
    }

    public void startServices() {
        serviceLoader = createServiceLoader();
    }

    /**
     * Services start lazily, so the first call to getService creates the loader.
     */
    public <T extends BaseContextService> T getService(Class<T> type) {
        if (serviceLoader == null) {
            startServices();
        }
        return serviceLoader.getService(type);
    }

    /**
     * The render instance is made on first use, with its own render manager.
     */
    public AviaryGLRenderInstance getRenderInstance() {
        // The manager and the instance are made together, so a set renderInstance always has a
        // renderManager.
        if (renderInstance == null) {
            renderManager = new GLRenderManager();
            renderInstance = new AviaryGLRenderInstance(renderManager, z());
        }
        return renderInstance;
    }

    /**
     * Frees the render surface and the GL data, in that order on the render thread.
     */
    public void release() {
        // Checking renderInstance also guards renderManager, which is set in the same step.
        if (renderInstance != null) {
            renderInstance.destroyEGLSurface();
            renderManager.release();
        }
    }

    /** The editor's GL texture view. */
    public AviaryGLTextureView z() {
        return activity.getGLTextureView();
    }

    /** Whether the theme gives an accent colour. */
    public boolean H() {
        // A resolved colour of exactly 0 is indistinguishable from no accent and reads as false.
        return getAccentColor(0) != 0;
    }

    /** The theme's accent colour, or the fallback. */
    public int getAccentColor(int fallback) {
        // A resolved 0 counts as unresolved, so the fallback is returned in its place.
        int color = ColorResolver.resolveColor(activity, AttrIds.colorAccent);
        return color != 0 ? color : fallback;
    }

    /** The open panel's changes changed: the editor updates its apply button. */
    public void k() {
        activity.onPanelChanged();
    }

    public void updateUserStatus(AdobeAccountUserStatus status) {
        userStatus = status;
    }

    public void onStreamsResult(Moa.MoaStreamsIO streamsIO, Boolean result) {
        logger.h("onStreamsResult: %b", result);
    }

    public void onError(Throwable error) {
        logger.b("onError: " + error);
    }

    public static void onVoidResult(Void result) {
        logger.k("onVoidResult");
    }
}
