/*
 * Plays vibrations of a requested length by queuing a message on a Handler that calls the shared
 * system Vibrator. The Vibrator is held in a static field, set under a class lock by the first
 * instance that obtains it, and later instances reuse it. enabled is forced to false when no
 * usable vibrator exists.
 */
package app.widget.effects;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;

public class VibrationHelper implements VibrationSettings {

    public static class VibrationHandler extends Handler {

        @Override
        public void handleMessage (final Message msg) {
            // Only message code 101 is acted on; arg1 carries the duration in milliseconds.
            if (msg.what == 101 && getVibrator() != null) {
                try {
                    getVibrator().vibrate (msg.arg1);
                } catch (Throwable t) {
                }
            }
        }
    }

    public boolean enabled;
    public static Vibrator vibrator;
    /**
     * The handler is bound to the Looper of the thread that constructs the helper. Construction on
     * a thread without a Looper throws, and vibrations run on that thread.
     */
    public final VibrationHandler handler = new VibrationHandler();

    /**
     * Instantiates a new vibration helper.
     * 
     * @param context
     *           the context
     */
    public VibrationHelper (final Context context, boolean enabled) {
        initVibrator (context);
        setEnabled (enabled);
        // setEnabled only checks for a null vibrator; this extra check also disables vibration
        // when the device reports no vibrator hardware.
        if (!isVibratorAvailable ()) {
            setEnabled (false);
        }
    }

    public static Vibrator getVibrator () {
        return vibrator;
    }

    /**
     * Checks if is enabled.
     * 
     * @return true, if is enabled
     */
    public boolean isEnabled () {
        return enabled;
    }

    /**
     * Inits the vibrator.
     * 
     * @param context
     *           the context
     */
    public final void initVibrator (final Context context) {
        synchronized (VibrationHelper.class) {
            if (vibrator == null) {
                try {
                    vibrator = (Vibrator) context.getSystemService (Context.VIBRATOR_SERVICE);
                } catch (Exception e) {
                    Log.e ("VibrationHelper", e.toString());
                }
            }
        }
    }

    public final boolean isVibratorAvailable () {
        return vibrator != null && vibrator.hasVibrator ();
    }

    /**
     * Activate the vibration
     * 
     * @param enabled
     *           on/off vibration
     */
    public void setEnabled (final boolean enabled) {
        // Forced to false while no Vibrator was obtained, even if true is requested.
        this.enabled = enabled && vibrator != null;
    }

    @Override
    public void setVibrationEnabled (final boolean value) {
        setEnabled (value);
    }

    /**
     * Vibrate.
     * 
     * @param length
     *           the length
     */
    public void vibrate (final int length) {
        if (enabled) {
            if (handler != null) {
                // Dropping queued 101 messages first merges rapid calls: if vibrate(20) and then
                // vibrate(40) come before the handler runs, only 40 ms is played.
                handler.removeMessages (101);
                Message message = handler.obtainMessage (101);
                message.arg1 = length;
                handler.sendMessage (message);
            }
        }
    }
}
