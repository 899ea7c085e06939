/*
 * Marks the view model as loading and pushes that into the current state through
 * refreshCurrentOrderState.
 */
package app.orderdetails

import app.context.ContextProvider

class OrderLoadStarter(private val viewModel: OrderDetailsViewModel) {

    suspend operator fun invoke(context: ContextProvider) {
        viewModel.isLoading = true
        viewModel.refreshCurrentOrderState(context)
    }
}
