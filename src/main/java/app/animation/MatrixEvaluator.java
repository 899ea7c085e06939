/*
 * Interpolates two 3x3 matrices element by element for a matrix animator, and writes the current
 * fraction to the owner's imageMatrixScale as a side effect.
 */
package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import com.google.android.gms.internal.measurement.InterpolationOps;

public final class MatrixEvaluator implements TypeEvaluator {
    public final DocumentState owner;
    public final float[] startValues;
    public final float[] endValues;
    /**
     * Returned by every evaluate call, so a caller that keeps a frame past the next call must copy
     * it.
     */
    public final Matrix tempMatrix;

    public MatrixEvaluator(DocumentState owner) {
        this.owner = owner;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.tempMatrix = new Matrix();
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix matrix = (Matrix) startValue;
        Matrix matrix2 = (Matrix) endValue;
        this.owner.imageMatrixScale = fraction;
        float[] start = this.startValues;
        matrix.getValues(start);
        float[] end = this.endValues;
        matrix2.getValues(end);
        for (int i = 0; i < 9; i++) {
            // Results overwrite the end array in place; each element depends only on its own start
            // and end entries.
            end[i] = InterpolationOps.interpolate(end[i], start[i], fraction, start[i]);
        }
        this.tempMatrix.setValues(end);
        return this.tempMatrix;
    }
}
