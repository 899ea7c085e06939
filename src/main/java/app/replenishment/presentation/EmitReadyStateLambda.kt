/*
 * Prepares state, then emits Unit into events, which DebouncedLoadLambda turns into a fee cancel
 * and a debounced limits fetch.
 */
package app.replenishment.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun ReplenishmentViewModel.EmitReadyStateLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    syntax.prepareState()
    events.emit(Unit)
}
