package statements.actions

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Returns the screen to its idle state.
 */
class ResetStateAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    /** The form DispatchLambda 13 starts it in; [arity] is the decompiled lambda's arity (2), which the body does not use. */
    override suspend fun invoke(scope: ContextProvider) = scope.run { invoke() }

    @JvmName("invokeOnScope")
    suspend operator fun ContextProvider.invoke() = contextScope {
        dispatchIdle()
    }
}

/** The idle state: no templates loading, no first loading, no refreshing. */
private suspend fun ContextProvider.dispatchIdle() = reduce(StatementTemplatesReducer.RESET_STATE)
