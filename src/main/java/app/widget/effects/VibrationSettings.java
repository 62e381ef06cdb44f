/*
 * Defines one switch for turning vibration on or off.
 */
package app.widget.effects;

public interface VibrationSettings {

    void setVibrationEnabled(boolean enabled);

}
