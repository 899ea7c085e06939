/* The Kotlin callers copy OrderDetailsState with named arguments, as a data class is copied. */
package app.orderdetails

fun OrderDetailsState.copy(
    orderInfo: OrderInfo? = this.orderInfo,
    isLoading: Boolean = this.isLoading,
    footerState: FooterState? = this.footerState,
) = OrderDetailsState(orderInfo, isLoading, footerState)

/** The shown order as the view model reads it. */
val OrderDetailsState.details: OrderInfo? get() = orderInfo

fun OrderDetailsState.copy(details: OrderInfo?) = OrderDetailsState(details, isLoading, footerState)
