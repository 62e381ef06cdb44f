// Stand-in for the image-editor SDK's GL render instance (a renderer, not served). Its work runs
// on the thread of the tree's GLRenderManager through the tree's render callables and consumers,
// whose lambda bodies are declared here: the image set for editing gets a render pointer that
// MoaGL renders from, the last render is what is shown and what fills a bitmap, and results come
// back on the main thread.
package com.adobe.creativesdk.aviary.renderManager;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import app.editor.core.image.render.CommitEditsTask;
import app.editor.core.image.render.CreateEGLSurfaceCallable;
import app.editor.core.image.render.CreateEGLSurfaceConsumer;
import app.editor.core.image.render.CreateEGLSurfaceFlagConsumer;
import app.editor.core.image.render.DestroyEGLSurfaceTask;
import app.editor.core.image.render.FillBitmapCallable;
import app.editor.core.image.render.GLRenderManager;
import app.editor.core.image.render.HideGLViewCallable;
import app.editor.core.image.render.HideGLViewConsumer;
import app.editor.core.image.render.ResetGLImageCallable;
import app.editor.core.image.render.ResetZoomCallable;
import app.editor.core.image.render.ResetZoomConsumer;
import app.editor.core.image.render.SetImageCallable;
import app.editor.core.image.render.SetImageConsumer;
import app.editor.core.image.render.SetImageFlagConsumer;
import app.editor.core.image.render.ShowGLViewCallable;
import app.editor.core.image.render.ShowGLViewConsumer;
import app.editor.core.image.render.ShowLastRenderTask;
import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AviaryGLRenderInstance {
    /** Told when the GL surface is back. */
    public interface b_2 {
        void E();
    }

    /** Told after each new frame. */
    public interface c_2 {
        void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture);
    }

    private static final Map<Long, AviaryGLRenderInstance> pointers = new HashMap<>();
    private static long nextPointer = 1;

    private final GLRenderManager manager;
    private final AviaryGLTextureView view;
    private final List<c_2> updateListeners = new CopyOnWriteArrayList<>();
    private final List<b_2> restoredListeners = new CopyOnWriteArrayList<>();
    private volatile boolean surfaceAvailable;
    private long eglSurface;
    private long pointer;
    /** The image set for editing, and the last render made from it (null: none yet). */
    public volatile Bitmap source;
    public volatile Bitmap lastRender;

    public AviaryGLRenderInstance(GLRenderManager manager, AviaryGLTextureView view) {
        this.manager = manager;
        this.view = view;
    }

    public static AviaryGLRenderInstance forPtr(long pointer) {
        synchronized (pointers) {
            return pointers.get(pointer);
        }
    }

    public AviaryGLTextureView getGLTextureView() {
        return view;
    }

    public long getMoaGLBitmapPtr() {
        return pointer;
    }

    public boolean isSurfaceAvailable() {
        return surfaceAvailable;
    }

    public void createEGLSurfaceForTextureView(Surface surface) {
        manager.submitCallable(CreateEGLSurfaceCallable.create(this, surface))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(CreateEGLSurfaceConsumer.create(this));
    }

    public Long _lambda$createEGLSurfaceForTextureView$44(Surface surface) {
        return manager.getEglContext() == 0 ? 0L : ++eglSurface;
    }

    public void _lambda$createEGLSurfaceForTextureView$46(Long surface) {
        surfaceAvailable = surface != 0;
        if (!surfaceAvailable) return;
        for (b_2 l : restoredListeners) l.E();
        manager.submitTask(ShowLastRenderTask.create(this), Boolean.TRUE)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(CreateEGLSurfaceFlagConsumer.instance());
    }

    public static void _lambda$null$45(Boolean shown) {
        android.util.Log.d("AviaryGLRenderInstance", "surface ready: " + shown);
    }

    public void destroyEGLSurface() {
        surfaceAvailable = false;
        manager.submitTask(DestroyEGLSurfaceTask.create(this), null).subscribe();
    }

    public void _lambda$destroyEGLSurface$48() {
        eglSurface = 0;
    }

    public void showLastRender() {
        manager.submitTask(ShowLastRenderTask.create(this), null).subscribe();
    }

    public void _lambda$showLastRender$47() {
        display(lastRender != null ? lastRender : source);
    }

    /** Sets the image to edit (null frees it), then tells callback on the main thread. */
    public void setImage(Bitmap bitmap, Action1<Boolean> callback) {
        manager.submitCallable(SetImageCallable.create(this, bitmap)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetImageConsumer.create(this, callback != null ? callback : SetImageFlagConsumer.instance(), bitmap != null));
    }

    public Bitmap _lambda$setImage$49(Bitmap bitmap) {
        synchronized (pointers) {
            pointers.remove(pointer);
            source = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
            lastRender = null;
            pointer = bitmap == null ? 0 : nextPointer++;
            if (bitmap != null) pointers.put(pointer, this);
        }
        return source;
    }

    @SuppressWarnings("unchecked")
    public void _lambda$setImage$51(Action1 callback, boolean set, Bitmap bitmap) {
        if (bitmap != null) view.setBitmap(bitmap); // freeing the image leaves the editor's photo shown
        callback.call(set);
    }

    public static void _lambda$null$50(Boolean set) {
        android.util.Log.d("AviaryGLRenderInstance", "image set: " + set);
    }

    public <T> void submitIfReady(Callable<T> work, Action1<? super T> result) {
        manager.submitCallable(work::call).observeOn(AndroidSchedulers.mainThread()).subscribe(result);
    }

    public <T> Subscription submitIfReady(Callable<T> work, Scheduler scheduler, Action1<? super T> result) {
        return manager.submitCallable(work::call).observeOn(scheduler).subscribe(result);
    }

    public void resetZoom() {
        manager.submitCallable(ResetZoomCallable.instance()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResetZoomConsumer.create(this));
    }

    public static Object _lambda$resetZoom$52() {
        return null;
    }

    /** The stand-in view does not zoom: the image is back at its fitted place. */
    public void _lambda$resetZoom$53(Object ignored) {
        view.setBitmap(view.getBitmap());
    }

    public void showGLView(Action1<Void> callback) {
        manager.submitCallable(ShowGLViewCallable.instance()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ShowGLViewConsumer.create(this)).subscribe(callback);
    }

    public static Void _lambda$showGLView$54() {
        return null;
    }

    public void _lambda$showGLView$55(Void ignored) {
        view.setVisibility(View.VISIBLE);
        for (c_2 l : updateListeners) l.onSurfaceTextureUpdated(null);
    }

    public void hideGLView() {
        manager.submitCallable(HideGLViewCallable.instance()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(HideGLViewConsumer.create(this));
    }

    public static Void _lambda$hideGLView$56() {
        return null;
    }

    public void _lambda$hideGLView$57(Void ignored) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Copies the last render (or the image, when nothing was rendered) into bitmap. */
    @SuppressWarnings("unchecked")
    public Observable<Boolean> fillBitmapWithLastCommit(Bitmap bitmap) {
        return (Observable<Boolean>) manager.submitCallable(FillBitmapCallable.create(this, bitmap));
    }

    public Boolean _lambda$fillBitmapWithLastCommit$58(Bitmap bitmap) {
        Bitmap from = lastRender != null ? lastRender : source;
        if (bitmap == null || from == null || !bitmap.isMutable()) return false;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (from.getWidth() != w || from.getHeight() != h) from = Bitmap.createScaledBitmap(from, w, h, true);
        int[] px = new int[w * h];
        from.getPixels(px, 0, w, 0, 0, w, h);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return true;
    }

    public void resetGLImage(Action1<Boolean> callback) {
        manager.submitCallable(ResetGLImageCallable.create(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public Boolean _lambda$resetGLImage$59() {
        lastRender = null;
        display(source);
        return source != null;
    }

    /** Makes the last render the image that later renders start from. */
    public void commitEdits() {
        manager.submitTask(CommitEditsTask.create(this), null).subscribe();
    }

    public void _lambda$commitEdits$60() {
        if (lastRender != null) {
            source = lastRender;
            lastRender = null;
        }
    }

    private void display(Bitmap bitmap) {
        if (bitmap == null) return;
        view.post(() -> {
            view.setBitmap(bitmap);
            for (c_2 l : updateListeners) l.onSurfaceTextureUpdated(null);
        });
    }

    public void addOnUpdateSurfaceListener(c_2 l) {
        if (!updateListeners.contains(l)) updateListeners.add(l);
    }

    public void removeOnUpdateSurfaceListener(c_2 l) {
        updateListeners.remove(l);
    }

    public void addOnRestoredSurfaceListener(b_2 l) {
        if (!restoredListeners.contains(l)) restoredListeners.add(l);
    }

    public void removeOnRestoredSurfaceListener(b_2 l) {
        restoredListeners.remove(l);
    }

    public void addOnPositionChangeListener(AviaryGLTextureView.b_2 l) {
        view.positionListeners.add(l);
    }

    public void removeOnPositionChangeListener(AviaryGLTextureView.b_2 l) {
        view.positionListeners.remove(l);
    }
}
