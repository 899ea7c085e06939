/*
 * Per-frame handlers for four animations: redrawing a parent view, pushing the animated value into
 * app bar drawables, turning one progress value into arc start, sweep and rotation, and fading a
 * view out.
 */
package ui.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import animation.ArcDrawable
import animation.ArcView
import com.google.android.material.appbar.AppBarLayout
import image.processing.h_2
import unnamed.StringHelper

/**
 * Animator update listener shared by several animations; [mode] selects the animation
 * and decides what [target] and [argument] hold.
 */
class ViewAnimatorUpdateListener(val target: Any, val mode: Int, val argument: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // Mode 0 reads no animated value and only invalidates the parent view so it redraws
            // each frame.
            0 -> (((target as androidx.appcompat.app.x_2).b as androidx.appcompat.app.e1_2).d.parent as View).invalidate()
            1 -> {
                val layout = target as AppBarLayout
                val background = argument as h_2
                val floatValue = animator.animatedValue as Float
                background.k(floatValue)
                // The app bar's own drawable gets the same value only when it is of that same
                // type.
                val foreground: Drawable? = layout.u
                if (foreground is h_2) {
                    foreground.k(floatValue)
                }
                val iterator = layout.q.iterator()
                if (iterator.hasNext()) {
                    StringHelper.checkValue(iterator.next())
                    throw NullPointerException()
                }
            }
            2 -> {
                val valueAnimator = target as ValueAnimator
                val drawable = argument as ArcDrawable
                val floatValue = valueAnimator.animatedValue as Float
                if (drawable.isArcAnimated) {
                    // The first half extends only the arc's end and the second half moves its
                    // start up to the end: at 0.25, start 0 and end 0.5 give startAngle -90 and
                    // sweep 180; at 0.75, start 0.5 and end 1 give startAngle 90 and sweep 180.
                    val start = if (floatValue > 0.5f) 2 * floatValue - 1 else 0.0f
                    val end = if (floatValue > 0.5) 1.0f else 2 * floatValue
                    val fullCircle = 360f
                    drawable.startAngle = fullCircle * start - 90
                    drawable.invalidateSelf()
                    drawable.sweepAngle = (end - start) * fullCircle
                    drawable.invalidateSelf()
                }
                if (drawable.isRotationAnimated) {
                    // Maps progress 0 to 1 onto rotation -180 to 180.
                    drawable.rotationAngle = 360 * floatValue - 180
                    drawable.invalidateSelf()
                }
            }
            else -> {
                val view = target as ArcView
                val valueAnimator = argument as ValueAnimator
                // Reads the animator held in argument, not the one passed in; value 0.3 gives
                // alpha 0.7.
                view.alpha = 1 - (valueAnimator.animatedValue as Float)
            }
        }
    }
}
