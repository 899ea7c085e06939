package listbinders

import app.acts.ActItem
import app.company.CompanyItem
import app.documents2.DocumentItem
import app.ui.RootLayoutBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import payslip.items.PayslipItem
import ui.binding2.DocumentItemBinding
import ui.binding2.SimpleBinding

/**
 * Fills a list row from its item on every bind (ui.ViewBindingDelegate's rows), by [kind]: 18 a
 * company (its name and type), 19 a document (its title), 25 an act (its title), 26 a payslip (its title).
 */
class ItemBindAction(private val holder: AdapterDelegateViewBindingViewHolder<*, *>, private val kind: Int) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        when (kind) {
            18 -> with(holder.binding as RootLayoutBinding) {
                val company = holder.item as CompanyItem
                primaryText.text = company.title
                secondaryText.text = company.companyType
            }
            19 -> (holder.binding as DocumentItemBinding).titleView.text = (holder.item as DocumentItem).title
            25 -> (holder.binding as DocumentItemBinding).titleView.text = (holder.item as ActItem).title
            26 -> (holder.binding as SimpleBinding).titleView.text = (holder.item as PayslipItem).title
        }
    }
}
