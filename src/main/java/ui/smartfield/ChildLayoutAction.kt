/*
 * Lays out one AcqTextInputLayout child per call. Children that are not GONE are placed left to
 * right by advancing the shared offset, and each child is centred vertically when it is shorter
 * than the available height.
 */
package ui.smartfield

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextInputLayout

internal class ChildLayoutAction(
  private val availableHeight: Int,
  private val offset: Ref.IntRef,
  private val inputLayout: AcqTextInputLayout,
  private val resultHeight: Int
) : (View) -> Unit {
  override fun invoke(child: View) {
    if (child.visibility != View.GONE) {
      val params = child.layoutParams as AcqTextInputLayout.LayoutParams
      val width = child.measuredWidth + params.leftMargin + params.rightMargin
      // Example: availableHeight 100, child height 60 and margins 10+10 give offsetY (100-60-20)/2
      // = 10. The top is paddingTop+20, and the bottom is resultHeight-20.
      val hasNotEnoughHeight =
        child.measuredHeight + child.marginLayoutParams.topMargin + child.marginLayoutParams.bottomMargin < availableHeight
      val offsetY =
        if (hasNotEnoughHeight) (availableHeight - child.measuredHeight - child.marginLayoutParams.topMargin - child.marginLayoutParams.bottomMargin) / 2
        else 0
      child
        .layout(
          offset.element + params.leftMargin,
          inputLayout.paddingTop + offsetY + params.topMargin,
          offset.element + width - params.rightMargin,
          resultHeight - offsetY - params.bottomMargin
        )
      // The next child starts after this one's right margin.
      offset.element += width
    }
  }

  private val View.marginLayoutParams: ViewGroup.MarginLayoutParams
    get() = layoutParams as ViewGroup.MarginLayoutParams
}
