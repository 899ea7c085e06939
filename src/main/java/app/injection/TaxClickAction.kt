package app.injection

import app.context.ContextProvider
import app.context.SimpleContext
import app.result.Success
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The full name screen's load intent (LoadFullNameSuspend starts it when the container starts):
 * reads the profile and puts its three names into the state.
 */
class TaxClickAction(
    private val viewModel: FullNameEditingViewModel,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<ContextProvider, Continuation<Unit>, Any?> {

    private val block: suspend ContextProvider.() -> Unit = {
        reduce { ctx: SimpleContext<*> -> FullNameEditingState.`copy$default`(ctx.state as FullNameEditingState, LoadingState.LOADING, null, null, null, 14) }
        val result = viewModel.navigator.getProfile(null, forceRefresh)
        val profile = (result as? Success)?.value
        reduce { ctx: SimpleContext<*> ->
            val state = ctx.state as FullNameEditingState
            if (profile == null) FullNameEditingState.`copy$default`(state, LoadingState.ERROR, null, null, null, 14)
            else FullNameEditingState(LoadingState.LOADED, profile.firstName, profile.lastName, profile.middleName.orEmpty())
        }
    }

    override fun invoke(context: ContextProvider, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(context, continuation)
}
