package ru.selvotec.feature_orders_impl.orders.presentation.list.main

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import taxi.caspiy.R

/**
 * The orders list's navigation events, which its view model sends: an order's row opens the
 * order's details (answering under the list's ORDERS_ORDER_DETAILS_REQUEST_KEY), the menu rows
 * the contractor's orders and work schedule, the map button the orders map.
 */
internal fun OrdersFragment.navigateFor(event: Any) {
    val navController = NavHostFragment.findNavController(this)
    when (event) {
        is orders.NavigatedToOrderDetails -> navController.navigate(R.id.orderDetailsFragment,
            bundleOf("requestKey" to "ORDERS_ORDER_DETAILS_REQUEST_KEY", "order" to event.order))
        is orders.NavigatedToMyOrders -> navController.navigate(R.id.userOrdersFragment)
        is orders.NavigatedToMySchedule -> navController.navigate(R.id.ordersScheduleFragment)
        // The map button with Play services (OrdersSourceJob: GmsServicesClient)
        is orders.NavigatedToCreateOrder -> navController.navigate(R.id.ordersMapFragment)
        // ...and without them (NoServicesClient) the same screen, which says that maps are not available (MissingMapFactory)
        is orders.NavigatedToSearch -> navController.navigate(R.id.ordersMapFragment)
    }
}
