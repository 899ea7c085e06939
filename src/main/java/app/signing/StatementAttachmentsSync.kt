package app.signing

import app.context.ContextProvider
import com.bumptech.glide.t0

private class StatementAttachmentsSync {
    suspend operator fun invoke(state: ContextProvider) {
        // Reads the statement from the current state at call time, not from a stored copy.
        val statement = (state.resolve<StatementDetailsStateHolder>()).statement
        t0(state, ResetFilterSpec(statement))
    }
}
