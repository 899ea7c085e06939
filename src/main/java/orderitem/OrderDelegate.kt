package orderitem

import adapters.dsl.ItemDelegateWrapper
import app.orders.adapter.ItemTypeFilter
import app.orders.adapter.OrderItemBindingInflater
import app.orders.adapter.OrderItemDelegate
import app.orders.adapter.ParentBindingFactory

/** An order row of the orders list (item_order); a tap hands on the order's id. */
fun orderDelegate(onClick: (String) -> Unit) = ItemDelegateWrapper<Any>(
    OrderItemBindingInflater.INSTANCE,
    ItemTypeFilter(3),
    OrderItemDelegate(onClick),
    ParentBindingFactory.INSTANCE,
)
