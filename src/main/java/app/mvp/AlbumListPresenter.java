/*
 * Loads the album list off the main thread and hands it to an AlbumListView. loadAlbum builds a
 * MediaStoreReader on an io thread and passes it the localized all-photos label and the given
 * album. The resulting list is delivered on the main thread, and the subscription is kept in the
 * presenter's disposables.
 */
package app.mvp;

import android.content.Context;

import app.ads.MediaStoreReader;
import app.gallery.model.Album;
import app.util.RxSchedulersKt;

import cc.instable.beautycam.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.Callable;

public final class AlbumListPresenter extends Presenter<AlbumListView> {


    public final Context getContext() {
        return context;
    }

    public final Context context;

    public final void loadAlbum(final Album album) {
        Observable<List<Album>> observable = Observable.fromCallable(new Callable<List<Album>>() {
            @Override
            public final List<Album> call()
            {
                // Runs on the io thread chosen by applySchedulers, so the media query does not
                // block the UI.
                MediaStoreReader reader = new MediaStoreReader(context);
                String allPhotosTitle = getContext().getString(R.string.all_photo);
                return reader.loadAlbums(allPhotosTitle, album);
            }
        });
        getDisposables()
                .add(RxSchedulersKt.applySchedulers(observable)
                        .subscribe(new Consumer<List<Album>>() {
                            @Override
                            public final void accept(List<Album> it) {
                                // The view can be null by the time the list arrives; the list is
                                // then dropped.
                                AlbumListView view = AlbumListPresenter.this.getMvpView();
                                if (view != null) {
                                    view.showAlbumList(it);
                                }
                            }
                        }, ErrorPrinter.instance));
    }

    /**
     * Shared error handler that only prints the failure, so the view is never told that loading
     * failed.
     */
    static final class ErrorPrinter<T> implements Consumer<Throwable> {
        public static final AlbumListPresenter.ErrorPrinter instance;

        @Override
        public final void accept(Throwable it) {
            it.printStackTrace();
        }

        static {
            instance = new AlbumListPresenter.ErrorPrinter();
        }
    }

    public AlbumListPresenter(Context context, AlbumListView mvpView) {
        super(mvpView);
        this.context = context;
    }
}
