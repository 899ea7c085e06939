/*
 * Drives an attachment view's size from an animator: each frame stores the animated fraction in a
 * shared float holder, scales maxSize by it, refreshes bounds and progress, then redraws.
 */
package animation

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class SizeAnimationListener(
    private val factor: Ref.FloatRef,
    private val animator: ValueAnimator,
    private val owner: AttachmentState,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        factor.element = value
        val size = (owner.maxSize * value).toInt()
        owner.displayedSize = size
        owner.currentSize = size
        owner.updateBounds()
        owner.progress = factor.element
        owner.applyProgress(owner.progress)
        owner.invalidate()
    }
}
