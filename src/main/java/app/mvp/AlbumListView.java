/*
 * Callback that receives the album list loaded by AlbumListPresenter.
 */
package app.mvp;

import app.gallery.model.Album;

import java.util.List;

public interface AlbumListView extends BaseView {
    void showAlbumList(List<Album> albumList);
}
