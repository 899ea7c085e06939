package app.replenishment.balances

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The sources screen's only side effect: the picked source handed back to the top-up screen. */
typealias ReplenishmentSourcesSideEffect = NavigatedBack

/**
 * The start-up intent that LoadBalancesEffect launches, under the name the Java code gives it: it
 * runs [loadBalancesAction] on the container's syntax.
 */
class LoadBalancesAction(
    private val viewModel: ReplenishmentSourcesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(syntax: ContextProvider) =
        (syntax as SimpleSyntax<ReplenishmentSourcesState, ReplenishmentSourcesSideEffect>).loadBalancesAction(viewModel)
}
