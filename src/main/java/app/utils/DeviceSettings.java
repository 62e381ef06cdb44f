package app.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's system settings the editor follows.
 */
public final class DeviceSettings {
    private final Context context;

    private DeviceSettings(Context context) {
        // The application context keeps an instance from holding an activity.
        this.context = context.getApplicationContext();
    }

    public static DeviceSettings getInstance(Context context) {
        return new DeviceSettings(context);
    }

    /** Whether touch feedback vibrates, as the system's haptic feedback setting says. */
    public boolean isVibrationEnabled() {
        // A missing setting counts as 1, so vibration is on by default.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) != 0;
    }
}
