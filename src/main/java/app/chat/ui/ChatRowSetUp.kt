package app.chat.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ItemChatMessageDateTimeBinding
import messageitems.HeaderItem
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Set-up of the chat's plain rows (TicketDetailsFragment's delegates): kind 0 the date row, which
 * shows its HeaderItem's title; any other kind the unread line, whose text is in its layout.
 */
class ChatRowSetUp(private val kind: Int) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        if (kind == 0) {
            holder.bind {
                (holder.binding as ItemChatMessageDateTimeBinding).root.text =
                    StringResourceResolver.resolve(holder.context, (holder.item as HeaderItem).title)
            }
        }
    }

    companion object {
        @JvmField
        val DATE = ChatRowSetUp(0)

        @JvmField
        val UNREAD = ChatRowSetUp(1)
    }
}
