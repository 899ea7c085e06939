package app.viewmodel

import app.context.ContextProvider
import kotlin.coroutines.Continuation

/** The company's info load (unwrapResult) as an intent block, as RefreshEffect launches it, with the lambda's continuation (unused). */
class UnwrapResult(
    private val viewModel: OrbitStateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = viewModel.unwrapResult(context)
}
