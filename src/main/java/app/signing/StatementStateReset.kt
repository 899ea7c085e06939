package app.signing

import app.context.ContextProvider
import com.bumptech.glide.t0

class StatementStateReset {
    suspend operator fun invoke(state: ContextProvider) {
        // Applies BalanceStore to the given state.
        t0(state, BalanceStore)
    }
}
