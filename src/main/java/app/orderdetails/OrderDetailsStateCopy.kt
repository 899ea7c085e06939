/* The Kotlin callers copy OrderDetailsState with named arguments, as a data class is copied. */
package app.orderdetails

fun OrderDetailsState.copy(
    orderInfo: OrderInfo? = this.orderInfo,
    isLoading: Boolean = this.isLoading,
    footerState: FooterState? = this.footerState,
) = OrderDetailsState(orderInfo, isLoading, footerState)
