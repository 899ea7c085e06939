package androidx.appcompat.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment

/**
 * The app's layout-change listeners that the shrinker merged into one class under this name (not a
 * class of AppCompat); kind picks the listener and target is what it serves. Kind 3 is the ticket
 * chat's (app.injection2.EffectHandler 1): once a sent message has cleared the input, the next layout
 * of the screen scrolls the chat to its newest message, once. Kind 6 is the order details sheet's
 * (app.ticketdetails.ReferenceAdapter 7): a dismiss that came before the first layout collapses the
 * sheet's behavior (target) once the views are laid out.
 */
class a3_2(private val kind: Int, private val target: Any) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        if (kind == 6) {
            (target as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        val fragment = target as TicketDetailsFragment
        val count = fragment.messagesAdapter.itemCount
        if (count > 0) fragment.binding.recycler.scrollToPosition(count - 1)
    }
}
