package app.effects3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import kotlin.coroutines.Continuation

/**
 * Restores state through a shared reducer instance.
 */
fun DocumentsRemoteSource.resetState(): suspend ContextProvider.() -> Unit = {
    reduce(SearchFunctions.resetReducer)
}

/**
 * The search error's intent in the form ActionLambda 3 starts it in; [arity] is the decompiled
 * lambda's arity (2), which the body does not use.
 */
class ResetStateContinuation(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = provider.reduce(SearchFunctions.resetReducer)
}
