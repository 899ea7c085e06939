package scheduleitems

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType

/** The schedule screen's header row. */
object ScheduleHeaderItem : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem === this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem === this
}

/** The address row; [text] is null when no address is chosen. */
data class ScheduleAddressItem(val text: String?) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is ScheduleAddressItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A section title with its select-all or remove-all action. */
data class ScheduleTitleItem(val type: OrdersScheduleActionType, val title: StringResource, val actionRes: Int) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is ScheduleTitleItem && diffItem.type == type
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** The save button row. */
data class ScheduleFooterItem(val isSaveEnabled: Boolean) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is ScheduleFooterItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
