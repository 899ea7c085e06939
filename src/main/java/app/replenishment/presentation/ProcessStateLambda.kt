/*
 * Hands replenishment processing to processReplenish on the given syntax.
 */
package app.replenishment.presentation

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun ReplenishmentViewModel.ProcessStateLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    syntax.processReplenish()
}
