package app.settings2

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** The rate prompt's check, as ViewModelRateCheckCoroutine launches it: [RateDialogCollector]. */
class ViewModelRatePromptCoroutine(private val viewModel: InfoMessageViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = RateDialogCollector(viewModel).collect(context)
}

/** The rate prompt's "rate" answer, as the dialog's button launches it: [MarkEnabledCollector]. */
class ViewModelConfirmCoroutine(private val viewModel: InfoMessageViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = MarkEnabledCollector(viewModel).collect(context)
}

/** The message's button (and system back): leaves the screen, telling the caller that the action was taken. */
fun InfoMessageViewModel.onActionClick() {
    intent { postSideEffect(NavigatedBackWithResult(true)) }
}
