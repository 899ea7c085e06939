package itemactions

import app.binding5.LinearTextPairBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import templateitems.AgentItem

/** The templates list's agent row: the chosen agent's name; a tap runs [onAction] (choose another agent). */
class ActionItemInitializer(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onAction: (AgentItem) -> Any?,
) : (AdapterDelegateViewBindingViewHolder<AgentItem, LinearTextPairBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<AgentItem, LinearTextPairBinding>) {
        holder.binding.rootView.setOnClickListener { onAction(holder.item) }
        holder.bind { holder.binding.secondText.text = holder.item.name }
    }
}
