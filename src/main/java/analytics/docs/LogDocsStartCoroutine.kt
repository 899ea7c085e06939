/*
 * Records the identification-intro start-button analytics event, then posts the side effect that
 * navigates to the citizenship step. The class wraps this as a suspend function object that the
 * intro intent runs with its context.
 */
package analytics.docs

import app.context.ContextProvider
import com.bumptech.glide.d_2
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

private suspend fun logDocsStart(viewModel: IdentificationIntroViewModel, context: ContextProvider) {
    viewModel.analytics.logEvent(WorkerAnalyticsEvent.DOCS_START_IDENT_BUTTON_PRESSED, null)
    context.postSideEffect(NavigateToCitizenship)
}

/** The intro's start intent, as the screen's click handler launches it (`intent(viewModel, true, ...)`). */
class LogDocsStartCoroutine(
    private val viewModel: IdentificationIntroViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    /**
     * The completion argument is ignored, and every call logs once before it navigates.
     */
    override suspend fun invoke(context: ContextProvider) = logDocsStart(viewModel, context)
}
