/*
 * Loads balances; CollectStateLambda runs it alongside RefreshLambda and ReloadLambda.
 */
package app.replenishment.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun ReplenishmentViewModel.InitialLoadLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    syntax.loadBalances()
}
