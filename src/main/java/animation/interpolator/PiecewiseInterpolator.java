/*
 * Maps an animation fraction onto a table of evenly spaced values given by a subclass, working
 * between the two table entries that surround the input; inputs at or beyond 0 and 1 are clamped.
 */
package animation.interpolator;

import android.view.animation.Interpolator;

import com.google.android.gms.internal.measurement.h7_2;

/**
 * A custom piecewise interpolator.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public PiecewiseInterpolator(float[] fArr) {
        this.values = fArr;
        this.step = 1.0f / (fArr.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f11) {
        if (f11 >= 1.0f) {
            return 1.0f;
        }
        if (f11 <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // Example: five values give step 0.25, and input 0.6 picks segment 2 (int of 2.4) with
        // position (0.6 − 0.5) / 0.25 = 0.4 inside it. The cap at length − 2 keeps min + 1 inside
        // the array.
        int min = Math.min((int) ((fArr.length - 1) * f11), fArr.length - 2);
        float f12 = this.step;
        float f13 = fArr[min];
        return h7_2.a(fArr[min + 1], f13, (f11 - (min * f12)) / f12, f13);
    }
}
