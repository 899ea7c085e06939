package app.news3

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The news feed's load intent as the screen's Java code starts it (first load and pull-to-refresh):
 * runs ResultHandlerCoroutine with the loading state to show.
 */
class ResetNewsCoroutine(
    private val viewModel: ScheduleViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        context.ResultHandlerCoroutine(viewModel, loadingState)
    }
}
