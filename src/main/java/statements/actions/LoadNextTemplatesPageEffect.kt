/*
 * Fetches the next groups page, stores it through TemplatesPageReducer, and then starts
 * LoadNextGroupsPageEffect so that templates for the new groups are loaded. Reducers set and clear
 * the templates loading flags around the request. The chained groups load runs as its own intent,
 * so this effect does not wait for it. On failure nothing is chained, and the error is reported
 * through events or ViewModelAction calls in the same way as in LoadNextGroupsPageEffect.
 */
package statements.actions

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.polling.LoggingTree
import app.result.Failure
import app.result.Idle
import app.result.Success
import callbacks.ViewModelAction
import app.payment.ui.ErrorEvent
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import logging.LogFormat
import ru.selvotec.core_utils.StringResourceResolver
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import kotlin.coroutines.Continuation
import ru.selvotec.core_utils.fromText

/**
 * Fetches the next groups page, stores it, then chains into the templates page load (LoadNextGroupsPageEffect).
 */
internal class LoadNextTemplatesPageEffect(
    private val viewModel: StatementTemplatesViewModel,
    completion: Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) {
        scope.reduce(StatementTemplatesReducers.templatesLoadingStarted)
        // A missing groupsPage requests page 1, and a stored 4 requests page 5.
        val pageNumber = ((scope.state as StatementTemplatesState).groupsPage ?: 0) + 1
        val result = viewModel.groupsPage.load(pageNumber)
        val logger = LoggingTree.tree
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val (lastPage, statements) = result.value
                // The arguments here are page, lastPage and items, while GroupsPageReducer takes
                // lastPage first.
                scope.reduce(TemplatesPageReducer(pageNumber, lastPage, statements))
                // This starts only on success and after the reducer, so the chained effect reads
                // the new groups from state.
                viewModel.intent(true) { LoadNextGroupsPageEffect(viewModel)(this) }
            }
            is Idle -> {}
            is Failure -> {
                when (val failure = result.error) {
                    is ApiError -> {
                        val error = failure.error
                        val fieldErrors = error.fields
                        val detail = error.detail
                        // Field errors win, and the message falls back from the first field
                        // message to the detail text, then to "".
                        if (fieldErrors != null){
                            // First message of the first field, falling back to the detail text
                            val message = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.postEvent(ShowErrorTextEvent(fieldErrors, message.fromText()))
                        }else{
                            val title = error.title
                            // With nothing to show, any earlier error is cleared.
                            if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                viewModel.postEvent(ClearErrorEvent)
                            } else {
                                viewModel.postEvent(ShowErrorDialogEvent(error = ErrorEvent(title = title ?: "", message = detail ?: "")))
                            }
                        }
                    }
                    is CircuitBreakerError -> viewModel.postEvent(ShowRetryEvent)
                    is ServerError -> {
                        // Each server error type maps to its own ViewModelAction number, distinct
                        // from those in the other effects.
                        val onTimeout = ViewModelAction(viewModel, 8)
                        val onUnknown = ViewModelAction(viewModel, 9)
                        val onNetworkError = ViewModelAction(viewModel, 10)
                        when(failure.type){
                            is NetworkError -> onNetworkError()
                            is TimeoutError -> onTimeout()
                            is UnknownError -> onUnknown()
                        }
                    }
                    is InternalError -> {}
                    is ConnectionError -> viewModel.postEvent(ShowEmptyStateEvent)
                }
            }
        }
        // This runs for Success, Idle and Failure alike, and possibly before the chained groups
        // load has finished.
        scope.reduce(StatementTemplatesReducers.templatesLoadingFinished)
    }
}
