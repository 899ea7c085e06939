/*
 * Posts BalanceStore as a side effect every time it runs, ignoring both constructor arguments and
 * reading nothing from the state.
 */
package app.signing

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class StatementStateReset(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(state: ContextProvider) {
        state.postSideEffect(BalanceStore)
    }
}
