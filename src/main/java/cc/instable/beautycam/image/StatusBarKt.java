package cc.instable.beautycam.image;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import cc.instable.beautycam.R;

public final class StatusBarKt {

    public static final int getColorCompat(Activity $this$getColorCompat, int res) {
        return ContextCompat.getColor($this$getColorCompat, res);
    }

    public static final int getColorCompat(Context $this$getColorCompat, int res) {
        return ContextCompat.getColor($this$getColorCompat, res);
    }

    public static final void setLightStatusBar(Activity $this$setLightStatusBar) {
        // Light status bar icons need API 23, so older devices keep their default status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            com.jaeger.library.StatusBarUtil.setColor($this$setLightStatusBar, getColorCompat($this$setLightStatusBar, R.color.white), 0);
            Window window = $this$setLightStatusBar.getWindow();
            View decorView = window.getDecorView();
            // Dark status bar icons on the light background.
            decorView.setSystemUiVisibility(8192);
        }
    }
}
