package requisitedelegate

import app.dispatch2.MultiplexLambda
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import referrals.binding.RequisiteItemBinding
import requisiteitems.RequisiteItem

/**
 * The requisite row of the requisites list and the requisite pop-up. The end icon is [endIcon]:
 * tapping it hands the requisite's id to [onActionsClick]; tapping the row hands it to
 * [onSelected]. The row itself is drawn by MultiplexLambda kind 11.
 */
fun requisiteDelegate(
    endIcon: Int,
    onActionsClick: (Long) -> Unit = {},
    onSelected: (Long) -> Unit,
) = adapterDelegateViewBinding<RequisiteItem, Any, RequisiteItemBinding>(
    { inflater, parent -> RequisiteItemBinding.inflate(inflater, parent, false) }
) {
    binding.endIcon.setImageResource(endIcon)
    binding.endIcon.setOnClickListener { onActionsClick(item.id) }
    itemView.setOnClickListener { onSelected(item.id) }
    @Suppress("UNCHECKED_CAST")
    bind(MultiplexLambda(binding, 11, this) as (List<Any>) -> Unit)
}
