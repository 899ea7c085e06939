/*
 * Refreshes sources as one of the three concurrent loaders in CollectStateLambda.
 */
package app.replenishment.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun ReplenishmentViewModel.RefreshLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    syntax.refreshSources()
}
