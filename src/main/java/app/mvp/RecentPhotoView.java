/*
 * Callbacks RecentPhotoPresenter uses for the newest photo or a failed query.
 */
package app.mvp;

import app.gallery.model.Photo;

public interface RecentPhotoView extends BaseView {
    void showRecentPhoto(Photo photo);
    void onRecentPhotoError();
}
