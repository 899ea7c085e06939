/* The Kotlin callers copy OrdersState with named arguments, as a data class is copied. */
package orders

import app.payment.ui.CompanyInfo

fun OrdersState.copy(
    companyInfo: CompanyInfo? = this.companyInfo,
    items: List<*>? = this.items,
    isRefreshing: Boolean = this.isRefreshing,
    shouldShowOrdersEmptyHint: Boolean = this.shouldShowOrdersEmptyHint,
) = OrdersState(companyInfo, items, isRefreshing, shouldShowOrdersEmptyHint)
