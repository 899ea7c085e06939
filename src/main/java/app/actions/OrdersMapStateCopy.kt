/* The Kotlin callers copy OrdersMapState with named arguments, as a data class is copied. */
package app.actions

fun OrdersMapState.copy(
    isLoading: Boolean = this.isLoading,
    orders: List<*>? = this.orders,
    userLocation: Pair<Double, Double>? = this.userLocation,
    tabs: Set<*>? = this.tabs,
) = OrdersMapState(isLoading, orders, userLocation, tabs)
