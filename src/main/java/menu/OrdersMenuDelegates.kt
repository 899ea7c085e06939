package menu

import adapters.dsl.ItemDelegateWrapper
import app.orders.adapter.ParentBindingFactory
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import taxi.caspiy.R
import ui.ViewBindingDelegate
import ui.orders.DelegateTypeMatcher
import ui.orders.OrderItemBinder

/** A menu row of the orders list (my orders, my schedule: app.orders4.TitledItem); a tap hands on the row's menu entry. */
internal fun ordersMenuDelegate(onClick: (OrdersMenuItem.OrdersMenu) -> Unit) = ItemDelegateWrapper<Any>(
    OrderItemBinder.ORDERS_MENU_ITEM,
    DelegateTypeMatcher(0),
    ViewBindingDelegate(28, onClick),
    ParentBindingFactory.INSTANCE,
)

/** The line under the orders list's menu rows. */
internal fun ordersMenuDividerDelegate() = adapterDelegate<DividerItem, Any>(R.layout.item_divider) {}
