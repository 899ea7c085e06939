package handlers

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ticket.TicketItem
import fenvetra.CheckboxFilterItem
import ticketbinding.CheckboxItemBinding
import ui.binding.ViewBinder

/**
 * Sets up a row holder of the support lists: kind 8 a ticket row, whose click hands [callback] the
 * ticket's id; kind 7 the closed-tickets checkbox of the filters, which hands it the new state.
 */
class LoadTicketJob(val kind: Int, private val callback: Function1<*, *>) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val onEvent = callback as (Any?) -> Any?
        if (kind == 8) {
            holder.itemView.setOnClickListener { onEvent((holder.item as TicketItem).id) }
            holder.bind(ViewBinder(holder, 7))
        } else {
            val checkbox = (holder.binding as CheckboxItemBinding).cbItem
            checkbox.setOnClickListener { onEvent(checkbox.isChecked) }
            holder.bind { checkbox.isChecked = (holder.item as CheckboxFilterItem).isChecked }
        }
    }
}
