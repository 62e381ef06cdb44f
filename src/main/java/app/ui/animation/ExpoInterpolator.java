/*
 * Eases animation progress along exponential curves built from powers of two, choosing the in, out
 * or in-out curve by the public easingType field; any other value, null included, makes
 * getInterpolation return 0.
 */
package app.ui.animation;

import android.view.animation.Interpolator;

import com.adobe.creativesdk.aviary.internal.graphics.animation.EasingType;

public class ExpoInterpolator implements Interpolator {

    public EasingType.Type easingType;

    public ExpoInterpolator(EasingType.Type easingType) {
        this.easingType = easingType;
    }

    public final float easeIn(float input) {
        return (float) (input == 0 ? 0 : Math.pow(2, 10 * (input - 1)));
    }

    public final float easeOut(float input) {
        return (float) (input >= 1 ? 1 : -Math.pow(2, -10 * input) + 1);
    }

    public final float easeInOut(float input) {

        if (input == 0) {
            return 0;
        } else if (input >= 1) {
            return 1;
        }

        // Doubling splits the range at 0.5 and each half is halved, so both curves meet at 0.5;
        // input 0.25 becomes 0.5 and yields 0.5*2^-5, about 0.016.
        if ((input *= 2) < 1) {
            return (float) (0.5 * Math.pow(2, 10 * (input - 1)));
        }

        return (float) (0.5 * (-Math.pow(2, -10 * (input - 1)) + 2));
    }

    @Override
    public float getInterpolation(float input) {
        if ( easingType == EasingType.Type.IN ) {
            return easeIn(input);
        } else if (easingType == EasingType.Type.OUT) {
            return easeOut(input);
        } else if (easingType == EasingType.Type.INOUT) {
            return easeInOut(input);
        }

        return 0;
    }

}
