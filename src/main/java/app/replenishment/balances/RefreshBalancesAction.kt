/*
 * Replaces the screen state with what SourcesListReducer, built from the view model, produces,
 * cast to ReplenishmentSourcesState.
 */
package app.replenishment.balances

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<ReplenishmentSourcesState, ReplenishmentSourcesSideEffect>.refreshBalancesAction(
    viewModel: ReplenishmentSourcesViewModel
) {
    reduce { SourcesListReducer(viewModel).invoke(this) as ReplenishmentSourcesState }
}
