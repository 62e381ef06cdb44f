/*
 * Writes a bitmap as a JPEG to the app's cache directory in the background and reports the path or
 * the failure to an ExportView. The callable saves through ImageFileUtils.saveBitmapToCache and
 * then recycles the bitmap. The result and any error arrive on the main thread, and view callbacks
 * are skipped when getMvpView returns null.
 */
package app.mvp;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.ImageFileUtils;
import app.util.RxSchedulersKt;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ExportPresenter extends Presenter<ExportView> {
    public final void exportBitmap(final Bitmap bitmap) {
        Observable<String> observable = Observable.fromCallable(new Callable<String>() {
            @Override
            public final String call()
            {
                Bitmap source = bitmap;
                // A null bitmap makes the callable return null, which RxJava 2 turns into a
                // NullPointerException on the error path, so the view gets onExportError.
                if (source != null) {
                    String filePath = ImageFileUtils.instance.saveBitmapToCache(contextOf(ExportPresenter.this), source);
                    // The bitmap is recycled right after it is saved, so the caller must not draw
                    // or reuse it after calling exportBitmap.
                    bitmap.recycle();
                    return filePath;
                }

                return null;
            }
        });
        getDisposables()
                .add(RxSchedulersKt.applySchedulers(observable)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public final void accept(String filePath) {
                                ExportView view = ExportPresenter.this.getMvpView();
                                if (view != null) {
                                    Objects.requireNonNull(filePath);
                                    view.onExported(filePath);
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable throwable) {
                                ExportView view = ExportPresenter.this.getMvpView();
                                if (view != null) {
                                    view.onExportError();
                                }

                                throwable.printStackTrace();
                            }
                        }));
    }

    /**
     * Static accessor that the anonymous callable uses to reach the presenter's context.
     */
    public static final Context contextOf(ExportPresenter presenter) {
        return presenter.context;
    }

    public final Context context;

    public ExportPresenter(Context context, ExportView mvpView) {
        super(mvpView);
        this.context = context;
    }
}
