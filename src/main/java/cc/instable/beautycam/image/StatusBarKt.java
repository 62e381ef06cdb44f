/*
 * Resolves color resources for an activity or context, and on API 23 and later paints the status
 * bar white with StatusBarUtil. It then switches the status bar icons to dark; on older versions
 * setLightStatusBar does nothing.
 */
package cc.instable.beautycam.image;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import cc.instable.beautycam.R;

public final class StatusBarKt {

    public static final int getColorCompat(Activity activity, int res) {
        return ContextCompat.getColor(activity, res);
    }

    public static final int getColorCompat(Context context, int res) {
        return ContextCompat.getColor(context, res);
    }

    public static final void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            com.jaeger.library.StatusBarUtil.setColor(activity, getColorCompat(activity, R.color.white), 0);
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // Dark status bar icons on the light background.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
