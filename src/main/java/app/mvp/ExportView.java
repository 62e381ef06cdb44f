/*
 * Callbacks ExportPresenter uses to report a cached export path or a failure.
 */
package app.mvp;

public interface ExportView extends BaseView {

    void onExported(String path);
    void onExportError();
}
