/*
 * Delegates collection to the view model's loadCardsAndSelect, passing the context provider given
 * at construction.
 */
package withdrawal.flow

import app.context.ContextProvider

class AmountCollector(
    private val viewModel: WithdrawalViewModel,
    private val scope: ContextProvider
) {
    suspend fun collect() {
        viewModel.loadCardsAndSelect(scope)
    }
}
