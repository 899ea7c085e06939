/*
 * Invoking it passes context.mapSyntax() to the view model's emitOrdersForCategory, suspending
 * until that returns.
 */
package app.actions

import app.context.ContextProvider

class RunSecondAction(
    private val viewModel: OrdersMapViewModel,
    private val context: ContextProvider
) {
    suspend operator fun invoke() {
        viewModel.emitOrdersForCategory(context.mapSyntax())
    }
}
