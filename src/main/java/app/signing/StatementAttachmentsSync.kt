/*
 * Posts a ResetFilterSpec side effect built from the statement in StatementDetailsStateHolder; the
 * kind and completion arguments are ignored.
 */
package app.signing

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class StatementAttachmentsSync(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(state: ContextProvider) {
        val statement = (state.resolve<StatementDetailsStateHolder>()).statement
        state.postSideEffect(ResetFilterSpec(statement))
    }
}
