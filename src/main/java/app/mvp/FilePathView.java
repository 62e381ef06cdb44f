/*
 * Callback interface with one method that receives a file path.
 */
package app.mvp;

public interface FilePathView extends BaseView {
    void onFilePath(String path);
}
