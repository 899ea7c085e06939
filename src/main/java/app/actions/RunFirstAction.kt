/*
 * Invoking it passes context.mapSyntax() to the view model's handleOrderResult, suspending until
 * that returns.
 */
package app.actions

import app.context.ContextProvider

class RunFirstAction(
    private val viewModel: OrdersMapViewModel,
    private val context: ContextProvider
) {
    suspend operator fun invoke() {
        viewModel.handleOrderResult(context.mapSyntax())
    }
}
