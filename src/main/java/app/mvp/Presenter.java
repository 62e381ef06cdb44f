package app.mvp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters: holds the view it reports to and the subscriptions it started, both of
 * which destroy() drops.
 */
public abstract class Presenter<V extends BaseView> {
    private V mvpView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public Presenter(V mvpView) {
        this.mvpView = mvpView;
    }

    /** Null once the presenter is destroyed. */
    public final V getMvpView() {
        // Reporting code must check for null after destroy().
        return mvpView;
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public void destroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so late
        // subscriptions end at once.
        disposables.dispose();
        mvpView = null;
    }
}
