/*
 * Reads parts of a MessageLayout on demand, picked by an index fixed at construction, each time
 * the accessor is invoked.
 */
package app.ticketdetails

import android.widget.FrameLayout
import android.widget.TextView
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.MessageLayout

class LayoutChildAccessor(
    val layout: MessageLayout,
    val index: Int,
) : () -> Any? {

    /**
     * Index 0 returns child 1, index 2 returns child 0 cast to TextView, index 1 returns the info
     * container's params, and any other index returns the text view's params.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> layout.getChildAt(1)

            1 -> layout.messageLayoutParamsForId()

            2 -> layout.getChildAt(0) as TextView
            else -> layout.messageLayoutParamsForId()
        }

    /**
     * Switches on the accessor's own index rather than a parameter: 1 selects the info container
     * and every other value selects the text view.
     */
    fun MessageLayout.messageLayoutParamsForId(): FrameLayout.LayoutParams =
        when (index) {
            1 -> MessageLayout.messageInfoContainerOf(layout).layoutParams as FrameLayout.LayoutParams
            else -> MessageLayout.messageTextViewOf(layout).layoutParams as FrameLayout.LayoutParams
        }
}
