// Stand-in for the app-rate library's button callback (not served).
package io.github.hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
