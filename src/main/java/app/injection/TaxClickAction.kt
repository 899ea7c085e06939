package app.injection

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The full name screen's load intent (LoadFullNameSuspend starts it when the container starts):
 * the suspend lambda around ResultUnwrapCoroutine, the first commit's load body.
 */
class TaxClickAction(
    private val viewModel: FullNameEditingViewModel,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<ContextProvider, Continuation<Unit>, Any?> {

    private val block: suspend ContextProvider.() -> Unit = { ResultUnwrapCoroutine(viewModel, this, forceRefresh) }

    override fun invoke(context: ContextProvider, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(context, continuation)
}
