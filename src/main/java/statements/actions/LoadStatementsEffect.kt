/*
 * Loads data through templatesUseCase, optionally from cache, applies it through
 * AgentSelectionReducer and then chooses the follow-up work. If an agent is selected after that
 * step, SelectAgentEffect is started on success, and LoadNextTemplatesPageEffect is started
 * whatever the outcome. With no selected agent, reloadLambda records that none is selected. Errors
 * are reported with the same event mapping as the page effects before the follow-up is chosen, and
 * each follow-up runs as its own intent.
 */
package statements.actions

import app.chat.AgentSelectionReducer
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
 * fromCache is passed only to the use case's load call, and silent is passed only to
 * AgentSelectionReducer.
 */
internal class LoadStatementsEffect(
    private val viewModel: StatementTemplatesViewModel,
    private val fromCache: Boolean,
    private val silent: Boolean,
    completion: Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(scope: ContextProvider){
        val result = viewModel.templatesUseCase.load(fromCache)
        val logger = LoggingTree.tree
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // selectedAgent is read after this reducer, so the agent that the reducer leaves
                // in state is the one passed on.
                scope.reduce(AgentSelectionReducer(2, result.value, silent))
                val agent = (scope.state as StatementTemplatesState).selectedAgent
                if (agent != null) {
                    // This runs in its own intent alongside the page load that is started at the
                    // end of this method.
                    viewModel.intent(true) { SelectAgentEffect(viewModel, agent.id)(this) }
                }
            }
            is Idle -> {}
            is Failure -> {
                when (val failure = result.error) {
                    is ApiError -> {
                        val error = failure.error
                        val fieldErrors = error.fields
                        val detail = error.detail
                        if (fieldErrors != null){
                            // First message of the first field, falling back to the detail text
                            val message = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.postEvent(ShowErrorTextEvent(fieldErrors, message.fromText()))
                        }else{
                            val title = error.title
                            if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                viewModel.postEvent(ClearErrorEvent)
                            } else {
                                viewModel.postEvent(ShowErrorDialogEvent(error = ErrorEvent(title = title ?: "", message = detail ?: "")
                                )
                                )
                            }
                        }
                    }
                    is CircuitBreakerError -> viewModel.postEvent(ShowRetryEvent)
                    is ServerError -> {
                        // Each server error type triggers its own ViewModelAction, with numbers
                        // distinct from those of the page effects.
                        val onTimeout = ViewModelAction(viewModel, 4)
                        val onUnknown = ViewModelAction(viewModel, 5)
                        val onNetworkError = ViewModelAction(viewModel, 6)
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
        // This is checked after every outcome, so on Failure or Idle the selection still held in
        // state decides whether pages load.
        if ((scope.state as StatementTemplatesState).selectedAgent != null) {
            viewModel.intent(true) { LoadNextTemplatesPageEffect(viewModel)(this) }
        } else {
            // With no agent selected, state is marked accordingly instead of loading a page.
            viewModel.intent(true) { reloadLambda(this) }
        }
    }
}
