package conditionitems

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** A row of the withdrawal-condition screen: what the condition is, and its value. */
data class WithdrawalConditionItem(val title: StringResource, val value: StringResource) : DiffItem {
    override fun areContentsTheSame(diffItem: DiffItem): Boolean = this == diffItem

    override fun areItemsTheSame(diffItem: DiffItem): Boolean =
        diffItem is WithdrawalConditionItem && diffItem.title == title
}
