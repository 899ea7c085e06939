package app.identification2

import app.context.ContextProvider
import app.ui.mappers.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce

/** The id card screen's state update: its items rebuilt from the view model's photo states. */
class IdCardStateUpdateIntent(
    private val viewModel: IdCardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        context.reduce(StateReducer(16, viewModel))
    }
}
