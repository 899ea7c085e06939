/* The Kotlin callers copy OrdersMapState with named arguments, as a data class is copied. */
package app.actions

import basics.AttachmentSource

fun OrdersMapState.copy(
    isLoading: Boolean = this.isLoading,
    orders: List<*>? = this.orders,
    userLocation: AttachmentSource? = this.userLocation,
    tabs: Set<*>? = this.tabs,
) = OrdersMapState(isLoading, orders, userLocation, tabs)
