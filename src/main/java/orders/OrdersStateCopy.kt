/* The Kotlin callers copy OrdersState with named arguments, as a data class is copied. */
package orders

import app.payment.ui.CompanyInfo

/**
 * The view model's intents also name the rows [content] and the loading indicator [isLoadingMore]
 * (the state's one loading flag, which the list shows while a refresh or the next page loads).
 */
fun OrdersState.copy(
    companyInfo: CompanyInfo? = this.companyInfo,
    items: List<*>? = this.items,
    isRefreshing: Boolean = this.isRefreshing,
    shouldShowOrdersEmptyHint: Boolean = this.shouldShowOrdersEmptyHint,
    content: List<*>? = items,
    isLoadingMore: Boolean = isRefreshing,
    selectedAddressesByCategories: Map<*, *>? = this.selectedAddressesByCategories,
    isAddressesEmpty: Boolean = this.isAddressesEmpty,
) = OrdersState(companyInfo, content, isLoadingMore, shouldShowOrdersEmptyHint, selectedAddressesByCategories, isAddressesEmpty)
