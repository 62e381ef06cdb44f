/*
 * Eases animation progress along quadratic curves chosen by the public easingType field; the
 * switch on that enum throws NullPointerException when it is null.
 */
package app.ui.animation;

import android.view.animation.Interpolator;

import com.adobe.creativesdk.aviary.internal.graphics.animation.EasingType;

public class QuadInterpolator implements Interpolator {

    public EasingType.Type easingType;

    public QuadInterpolator(EasingType.Type easingType) {
        this.easingType = easingType;
    }

    public final float easeIn(float input) {
        return input * input;
    }

    public final float easeOut(float input) {
        // Out curve is 1-(1-t)^2 expanded; input 0.5 gives 0.75.
        return -1f * input * (input-2);
    }

    public final float easeInOut(float input) {

        float output = input * 2;
        if ((output) < 1.0f) {
            return 1.0f / 2.0f * output * output;
        }
        // Second half shifts output back into 0..1: input 0.75 gives output 0.5 and result
        // -0.5*(0.5*-1.5-1) = 0.875.
        output--;
        return -1f / 2.0f * (output * (output - 2f) - 1.0f);
    }

    @Override
    public float getInterpolation(float input) {
        switch ( easingType ) {
            case IN:
                return easeIn(input);
            case OUT:
                return easeOut(input);
            case INOUT:
                return easeInOut(input);
            default: {
                input /= 1.0f;
                return input * (input - 2f);
            }
        }
    }
}
