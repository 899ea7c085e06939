package app.signing

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class StatementStateReset {
    suspend operator fun invoke(state: ContextProvider) {
        // Applies BalanceStore to the given state.
        state.postSideEffect(BalanceStore)
    }
}
