package androidx.appcompat.widget

import android.view.View
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment

/**
 * The app's layout-change listeners that the shrinker merged into one class under this name (not a
 * class of AppCompat); kind picks the listener and target is the screen it serves. Only the ticket
 * chat's (3, app.injection2.EffectHandler 1) so far: once a sent message has cleared the input, the
 * next layout of the screen scrolls the chat to its newest message, once.
 */
class a3_2(private val kind: Int, private val target: Any) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        val fragment = target as TicketDetailsFragment
        val count = fragment.messagesAdapter.itemCount
        if (count > 0) fragment.binding.recycler.scrollToPosition(count - 1)
    }
}
