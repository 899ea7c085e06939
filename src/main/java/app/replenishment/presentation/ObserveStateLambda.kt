/*
 * Observes state for the syntax; CombineSourcesLambda runs it next to the pending-profile check.
 */
package app.replenishment.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun ReplenishmentViewModel.ObserveStateLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    syntax.observeState()
}
