/* The Kotlin callers copy OrderState with named arguments, as a data class is copied. */
package app.orderdetails

import ru.selvotec.feature_orders_api.domain.model.OrderModel

fun OrderState.copy(
    order: OrderModel? = this.order,
    isLoading: Boolean = this.isLoading,
    footerState: FooterState? = this.footerState,
) = OrderState(order, isLoading, footerState)

/** The bid steps' name for the order's loading flag (the footer is left out while it is set). */
fun OrderState.copy(isInProgress: Boolean) = copy(isLoading = isInProgress)
