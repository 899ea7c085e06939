package itemblocks

import app.delegates2.ViewStateBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import referralbinding.ItemReferralsInviteesFilterBinding

/**
 * Sets up a referral list row whose tap runs [action]; [kind] 14 is the invitee filter row (its
 * button, bound through ViewStateBinder 26), 15 the terms button row.
 */
class ClickableDelegateBlock(private val kind: Int, private val action: () -> Any?) : (Any) -> Unit {
    override fun invoke(holder: Any) {
        if (kind == 14) {
            val row = holder as AdapterDelegateViewBindingViewHolder<*, *>
            (row.binding as ItemReferralsInviteesFilterBinding).button.setOnClickListener { action() }
            row.bind(ViewStateBinder(row, row, 26))
        } else {
            (holder as AdapterDelegateViewHolder<*>).itemView.setOnClickListener { action() }
        }
    }
}
