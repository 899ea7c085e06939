/*
 * Delegates collection to the view model's recalculateFee, passing the context provider given at
 * construction.
 */
package withdrawal.flow

import app.context.ContextProvider

class FeeCollector(
    private val viewModel: WithdrawalViewModel,
    private val scope: ContextProvider
) {
    suspend fun collect() {
        viewModel.recalculateFee(scope)
    }
}
