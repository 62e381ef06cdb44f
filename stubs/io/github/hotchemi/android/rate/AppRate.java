// Stand-in for the app-rate prompt library (not served): it records its settings and counts the
// launches that monitor() sees, and shows nothing.
package io.github.hotchemi.android.rate;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppRate {
    private static AppRate instance;
    private final Context appContext;
    private final SharedPreferences prefs;
    public int installDays;
    public int launchTimes;
    public int remindInterval;
    public boolean debug;
    public OnClickButtonListener listener;

    private AppRate(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences("app_rate_stand_in", Context.MODE_PRIVATE);
    }

    public static AppRate with(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new AppRate(context);
        }
        return instance;
    }

    public AppRate setInstallDays(int days) { installDays = days; return this; }

    public AppRate setLaunchTimes(int times) { launchTimes = times; return this; }

    public AppRate setRemindInterval(int days) { remindInterval = days; return this; }

    public AppRate setDebug(boolean isDebug) { debug = isDebug; return this; }

    public AppRate setOnClickButtonListener(OnClickButtonListener l) { listener = l; return this; }

    /** Counts one launch. */
    public void monitor() {
        prefs.edit().putInt("launches", getLaunchCount() + 1).apply();
    }

    public int getLaunchCount() {
        return prefs.getInt("launches", 0);
    }

    /** True when the prompt would be due; the stand-in shows no dialog. */
    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        AppRate rate = with(activity);
        // Ignores installDays and remindInterval, which the library also checks.
        return rate.debug || rate.getLaunchCount() >= rate.launchTimes;
    }
}
