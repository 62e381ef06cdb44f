/*
 * Applies a GPU image filter to a photo file and saves the result to the gallery folder, off the
 * main thread. The callable loads the photo with Glide and caps its longer side at 1920. It then
 * runs the bitmap through a CGEImageHandler while a freshly created GL context is current, and
 * writes the result as a JPEG. The saved path or the failure then reaches the FilterResultView on
 * the main thread.
 */
package app.mvp;

import android.content.Context;
import android.graphics.Bitmap;

import app.util.ImageFileUtils;
import app.util.RxSchedulersKt;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

public final class FilterPresenter extends Presenter<FilterResultView> {
    public final void applyFilter(final String photoPath, final String filterConfig, final float intensity) {
        Observable<String> observable = Observable.fromCallable(new Callable<String>() {
            @Override
            public final String call() throws InterruptedException, ExecutionException
            {
                CGEImageHandler handler = new CGEImageHandler();
                // submit() returns a future; get() blocks this io thread until Glide has decoded
                // the file, and a load failure surfaces as an ExecutionException.
                Future<Bitmap> futureBitmap = Glide.with(context)
                        .asBitmap()
                        .load(photoPath)
                        .submit();

                // Example: a 4000x3000 photo becomes 1920x1440 here, while a 1600x1200 photo
                // passes through unchanged.
                Bitmap bitmap = ImageFileUtils.instance.scaleBitmap(futureBitmap.get(), 1920);
                // The handler's calls below run while this context is current on the io thread.
                SharedContext glHelper = SharedContext.create();
                // Paired with the release after saving, which runs even if a step throws.
                glHelper.makeCurrent();
                try {
                    handler.initWithBitmap(bitmap);
                    // filterConfig and intensity are passed through as given; the presenter does
                    // not check them.
                    handler.setFilterWithConfig(filterConfig);
                    handler.setFilterIntensity(intensity);
                    Bitmap resultBitmap = handler.getResultBitmap();
                    String filePath = ImageFileUtils.instance.newImageFilePath();
                    // Saving scales again, which changes nothing once the bitmap is within 1920. It
                    // returns null on an IO failure, which fails the stream.
                    return ImageFileUtils.instance.saveBitmap(resultBitmap, filePath, true);
                } finally {
                    glHelper.release();
                }
            }
        });
        getDisposables()
                .add(RxSchedulersKt.applySchedulers(observable)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public final void accept(String filePath) {
                                FilterResultView view = FilterPresenter.this.getMvpView();
                                if (view != null) {
                                    view.onFilterApplied(filePath);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Covers interrupted or failed loads, handler exceptions and a null
                            // path from saveBitmap; the stack trace is printed even when no view
                            // is attached.
                            @Override
                            public final void accept(Throwable throwable) {
                                FilterResultView view = FilterPresenter.this.getMvpView();
                                if (view != null) {
                                    view.onFilterError();
                                }
                                throwable.printStackTrace();
                            }
                        }));
    }

    public final Context getContext() {
        return context;
    }

    public final Context context;


    public FilterPresenter(Context context, FilterResultView mvpView) {
        super(mvpView);
        this.context = context;
    }
}
