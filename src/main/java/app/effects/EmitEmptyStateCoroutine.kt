/*
 * Works inside an Orbit intent: given that intent's syntax, it emits one side effect and leaves
 * the state untouched.
 */
package app.effects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.effects.LocationSelectionEvent as OrdersLocationSelectionSideEffect

/** Posts the empty-state side effect. */
internal class EmitEmptyStateCoroutine {
    suspend operator fun invoke(
        collector: SimpleSyntax<OrdersLocationSelectionState, OrdersLocationSelectionSideEffect>,
    ) {
        collector.postSideEffect(EmptyStateEffect)
    }
}
