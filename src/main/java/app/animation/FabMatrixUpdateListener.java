/*
 * Applies one frame of a floating action button transition. Each animator update reads the
 * animated float and uses it to interpolate the button's alpha, X and Y scale and an image-matrix
 * value. It then writes the rebuilt matrix back to the button. The one matrix is reused on every
 * frame and handed to calculateImageMatrix, which fills it.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class FabMatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DocumentState owner;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScale;
    public final float endScale;
    public final float startScaleY;
    public final float startTranslation;
    public final float endTranslation;
    public final Matrix matrix;

    public FabMatrixUpdateListener(DocumentState documentState, float startAlpha, float endAlpha, float startScale, float endScale, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
        this.owner = documentState;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScale = startScale;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        DocumentState extendableFabBehavior = this.owner;
        // Alpha passes the extra bounds 0 and 0.2 to lerpInRange, unlike the plain lerp calls
        // below.
        extendableFabBehavior.fab.setAlpha(animutils.LerpUtils.lerpInRange(this.startAlpha, this.endAlpha, 0.0f, 0.2f, animatedValue));
        extendableFabBehavior.fab.setScaleX(animutils.LerpUtils.lerp(this.startScale, this.endScale, animatedValue));
        // Y starts from its own startScaleY but ends at the same endScale as X, so both axes meet
        // at the end of the animation.
        extendableFabBehavior.fab.setScaleY(animutils.LerpUtils.lerp(this.startScaleY, this.endScale, animatedValue));
        // The same translation lerp is both stored on the owner and passed to
        // calculateImageMatrix.
        extendableFabBehavior.imageMatrixScale = animutils.LerpUtils.lerp(this.startTranslation, this.endTranslation, animatedValue);
        extendableFabBehavior.calculateImageMatrix(animutils.LerpUtils.lerp(this.startTranslation, this.endTranslation, animatedValue), this.matrix);
        extendableFabBehavior.fab.setImageMatrix(this.matrix);
    }
}
