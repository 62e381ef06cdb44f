/*
 * Holds an EGL context handle and a GL data handle, and creates and frees them on a single-thread
 * executor, so that work runs in submission order on one thread. The constructor starts the
 * executor and queues allocGLData through setup. release queues freeGLData and then shuts the
 * executor down. submitCallable and submitTask turn Callables and Runnables into Rx Observables
 * scheduled on that executor. lock guards the two handles, so getters called from other threads
 * see the values written on the executor thread.
 */
package app.editor.core.image.render;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.internal.headless.moa.MoaGLContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GLRenderManager {

    public static LoggerFactory.c_2 logger = LoggerFactory.a("AviaryGLRenderManager");

    public final Object lock = new Object();

    // all GL work is queued on this single thread
    public final ExecutorService executor;
    /**
     * These handles are written by allocGLData and stay at zero until that queued work has run.
     * freeGLData does not reset them afterwards.
     */
    public long glData;
    public long eglContext;

    public GLRenderManager() {
        logger.c("AviaryGLRenderManager::ctor");
        executor = Executors.newSingleThreadExecutor();
        // This must follow the executor assignment, because submitCallable schedules onto
        // executor.
        setup();
    }

    public static void onSetupDone(Object o) {
        logger.e("setup done!");
    }

    /**
     * subscribe() is called on the submitted free task, which queues it behind any earlier work;
     * the executor then shuts down, so its thread ends once the queued work is done.
     */
    public void release() {
        submitTask(FreeGLDataTask.create(this), null).subscribe();
        executor.shutdown();
    }

    public long getEglContext() {
        synchronized (lock) {
            return eglContext;
        }
    }

    public long getGlData() {
        synchronized (lock) {
            return glData;
        }
    }

    public void freeGLData() {
        logger.j("freeGLData(%x - %x)", glData, eglContext);

        synchronized (lock) {
            try {
                MoaGLContext.freeGLData(glData, eglContext);
            } catch (Exception e) {
                logger.b("Error occurred freeing moa gl data");
            }

            try {
                MoaGLContext.destroyEGLContext(eglContext);
            } catch (Exception e) {
                logger.b("Error occurred freeing egl context" + e.toString());
            }
        }
    }

    public Object allocGLData() {
        synchronized (lock) {
            eglContext = MoaGLContext.createEGLContext();
            glData = MoaGLContext.allocGLData(eglContext);
            return null;
        }
    }

    public final void setup() {
        submitCallable(AllocGLDataCallable.create(this))
                .subscribe(SetupDoneConsumer.instance());
    }

    public <O> rx.Observable<O> submitCallable(RenderCallable<O> renderTask) {
        return rx.util.async.Async.fromCallable(renderTask, rx.schedulers.Schedulers.from(executor));
    }

    /**
     * Async.fromRunnable emits resultIfCallable once the task has run, letting a Runnable's
     * completion carry a chosen value.
     */
    public <O> rx.Observable<O> submitTask(RenderTask renderTask, O resultIfCallable) {
        return rx.util.async.Async.fromRunnable(renderTask, resultIfCallable, rx.schedulers.Schedulers.from(executor));
    }

}
