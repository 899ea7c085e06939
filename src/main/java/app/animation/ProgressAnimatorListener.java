/*
 * Animates the elevation of the owner's shape drawable. On the first update of a run it captures
 * the current elevation as the start and picks a target by mode. Each update then sets a
 * whole-number elevation between the two, and the end callback sets the target and clears running.
 * Drawable work is skipped whenever the drawable is null.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import image.processing.MaterialShapeDrawable;

public abstract class ProgressAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * True from the first update until onAnimationEnd, so start and target are captured once per
     * run.
     */
    public boolean running;
    public final DocumentState owner;
    public float startValue;
    public float targetValue;

    public ProgressAnimatorListener(ConfirmationStep confirmationStep) {
        this.owner = confirmationStep;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Also truncated, so a target of 7.5 ends at 7.
        float elevation = (int) this.targetValue;
        MaterialShapeDrawable drawable = this.owner.shapeDrawable;
        if (drawable != null) {
            drawable.setElevation(elevation);
        }
        this.running = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!this.running) {
            MaterialShapeDrawable drawable = this.owner.shapeDrawable;
            this.startValue = drawable == null ? 0.0f : drawable.drawableState.elevation;
            // The target depends on the mode: 0 resets, 1 adds the hover offset, 2 the pressed offset.
            ModeProgressAnimatorListener modeProgressAnimatorListener = (ModeProgressAnimatorListener) this;
            // Mode and owner3 come from the subclass cast above, which requires every instance to
            // be a ModeProgressAnimatorListener; any mode value outside 0 to 2 targets the base
            // elevation.
            int mode = modeProgressAnimatorListener.mode;
            DocumentState target = modeProgressAnimatorListener.owner3;
            switch (mode) {
                case 0:
                    this.targetValue = 0.0f;
                    this.running = true;
                    break;
                case 1:
                    this.targetValue = target.elevation + target.hoveredFocusedTranslationZ;
                    this.running = true;
                    break;
                case 2:
                    this.targetValue = target.elevation + target.pressedTranslationZ;
                    this.running = true;
                    break;
                default:
                    this.targetValue = target.elevation;
                    this.running = true;
                    break;
            }
        }
        // Truncated to int: going from 2 to 8 at fraction 0.3 gives 2 + 6 * 0.3 = 3.8, which is
        // set as 3.
        float value = (int) (((this.targetValue - this.startValue) * valueAnimator.getAnimatedFraction()) + this.startValue);
        MaterialShapeDrawable drawable2 = this.owner.shapeDrawable;
        if (drawable2 != null) {
            drawable2.setElevation(value);
        }
    }
}
