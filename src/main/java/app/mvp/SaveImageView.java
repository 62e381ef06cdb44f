/*
 * Callbacks SaveImagePresenter uses for the saved file path or a failure.
 */
package app.mvp;

public interface SaveImageView extends BaseView {
    void onImageSaved(String filePath);
    void onSaveError();
}
