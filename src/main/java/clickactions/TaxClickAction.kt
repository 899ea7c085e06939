package clickactions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ticketbinding.InputFieldBinding
import ui.binding.ViewBinder

/** Sets up the ticket filters' date row (kind 3): a tap runs [onClick], which opens the range picker. */
class TaxClickAction(val kind: Int, private val onClick: Function0<*>) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        (holder.binding as InputFieldBinding).etInput.setOnClickListener { onClick() }
        holder.bind(ViewBinder(holder, 5))
    }
}
