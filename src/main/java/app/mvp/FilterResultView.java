/*
 * Callbacks FilterPresenter uses to report a saved filtered image or a failure.
 */
package app.mvp;

public interface FilterResultView extends BaseView {


    void onFilterApplied(String path);

    void onFilterError();
}
