/*
 * Interpolates floats with the wrapped evaluator, which must be assigned before use, and snaps any
 * result below 0.1 to 0. For example, 0 to 1 at fraction 0.05 gives 0.05 and returns 0.
 */
package app.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class FloatThresholdEvaluator implements TypeEvaluator {
    public FloatEvaluator evaluator;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float evaluated = this.evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        if (evaluated < 0.1f) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(evaluated);
    }
}
