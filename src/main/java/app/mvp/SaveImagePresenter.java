/*
 * Saves a bitmap as a JPEG in the gallery folder on an io thread and reports the outcome to a
 * SaveImageView on the main thread. SaveBitmapCallable holds the bitmap and does the write.
 * saveBitmap wraps that callable in an observable and keeps the subscription in the presenter's
 * disposables.
 */
package app.mvp;

import android.graphics.Bitmap;

import app.util.ImageFileUtils;
import app.util.RxSchedulersKt;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public final class SaveImagePresenter extends Presenter<SaveImageView> {

    /**
     * Picks a fresh timestamped path and saves with scaling on, so a bitmap larger than 1920 on
     * either side is shrunk first; the bitmap is not recycled here.
     */
    static final class SaveBitmapCallable<V> implements Callable<String> {
        @Override
        public final String call() {
            String filePath = ImageFileUtils.instance.newImageFilePath();
            // saveBitmap returns null on an IO failure; the stream then fails with it.
            return ImageFileUtils.instance.saveBitmap(bitmap, filePath, true);
        }

        private final Bitmap bitmap;

        public SaveBitmapCallable(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

    }

    public final void saveBitmap(Bitmap bmp) {
        Observable<String> observable = Observable.fromCallable(new SaveBitmapCallable<>(bmp));
        getDisposables()
                .add(RxSchedulersKt.applySchedulers(observable)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public final void accept(String filePath) {
                                SaveImageView view = SaveImagePresenter.this.getMvpView();
                                if (view != null) {
                                    view.onImageSaved(filePath);
                                }

                            }
                        }, new Consumer<Throwable>() {
                            // Errors only trigger onSaveError; the throwable is neither printed
                            // nor passed to the view.
                            @Override
                            public final void accept(Throwable it) {
                                SaveImageView view = SaveImagePresenter.this.getMvpView();
                                if (view != null) {
                                    view.onSaveError();
                                }

                            }
                        }));
    }

    public SaveImagePresenter(SaveImageView mvpView) {
        super(mvpView);
    }
}
