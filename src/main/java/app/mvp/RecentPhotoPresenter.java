/*
 * Fetches the newest photo from the media store and passes it to a RecentPhotoView, but only when
 * the storage permissions are already granted. The read runs on an io thread through
 * MediaStoreReader.getLatestPhoto. The photo or the failure is delivered on the main thread, and
 * view callbacks are skipped when no view is attached.
 */
package app.mvp;

import android.content.Context;

import app.ads.MediaStoreReader;
import app.gallery.model.Photo;
import app.util.PermissionUtils;
import app.util.RxSchedulersKt;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class RecentPhotoPresenter extends Presenter<RecentPhotoView> {
    public final void loadRecentPhoto() {
        PermissionUtils permissionUtils = PermissionUtils.instance;
        String[] permissions = permissionUtils.getStoragePermissions();
        // Without the permissions the method returns silently: no query runs and the view gets
        // neither callback, so the caller must obtain the permissions and call again.
        if (permissionUtils.hasPermissions(this.context, Arrays.copyOf(permissions, permissions.length))) {
            Observable<Photo> observable = Observable.fromCallable(new Callable<Photo>() {
                @Override
                public final Photo call()
                {
                    MediaStoreReader reader = new MediaStoreReader(context);
                    // A null photo fails the stream under RxJava 2 and ends in onRecentPhotoError
                    // rather than showRecentPhoto.
                    return reader.getLatestPhoto();
                }
            });
            getDisposables()
                    .add(RxSchedulersKt.applySchedulers(observable)
                            .subscribe(new Consumer<Photo>() {
                                @Override
                                public final void accept(Photo it) {
                                    RecentPhotoView view = RecentPhotoPresenter.this.getMvpView();
                                    if (view != null) {
                                        view.showRecentPhoto(it);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable throwable) {
                                    RecentPhotoView view = RecentPhotoPresenter.this.getMvpView();
                                    if (view != null) {
                                        view.onRecentPhotoError();
                                    }

                                    // The stack trace is printed after the view is told, and is
                                    // printed even when no view is attached.
                                    throwable.printStackTrace();
                                }
                            }));
        }
    }

    public final Context getContext() {
        return context;
    }

    public final Context context;


    public RecentPhotoPresenter(Context context, RecentPhotoView mvpView) {
        super(mvpView);
        this.context = context;
    }
}
