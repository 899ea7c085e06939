/*
 * Animator update listener that moves a layout height linearly from heightFrom to heightTo. It
 * also moves the alpha of the holder's TextView from startAlpha to endAlpha.
 */
package ui.smartfield

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.j_2

internal class HeightAlphaAnimator(
  private val layoutParams: ViewGroup.LayoutParams,
  private val heightFrom: Int,
  private val heightTo: Int,
  private val holder: j_2,
  private val startAlpha: Float,
  private val endAlpha: Float
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // animatedValue must be a Float, or the cast throws. Example: heights 0 to 200 at 0.25 give
    // 50f before it becomes the Int height.
    val d: Float = animation.animatedValue as Float
    val heightDifference: Int = heightTo - heightFrom
    layoutParams.height = com.google.gson.internal.d_2.G(heightDifference * d + heightFrom)
    val textView = holder.c as TextView
    textView.alpha = ((endAlpha - startAlpha) * d) + startAlpha
    textView.postOnAnimation(com.google.android.material.textfield.i_2(18, holder))
  }
}
