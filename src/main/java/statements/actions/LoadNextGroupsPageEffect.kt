/*
 * Fetches the next page of templates for the groups now in state, filtered by the selected agent's
 * id, and files each template under its group in a per-group map. It edits a copy of the state's
 * map, which is emptied first when refreshing, and commits it with the last-page flag and page
 * number through GroupsPageReducer. Failures become UI events or ViewModelAction calls. The
 * loading-started reducer runs before the request, and the loading-finished reducer runs after
 * every outcome, Idle included.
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
import templatemodels.GroupModel
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel

/**
 * Loads the next templates page of the current groups for the selected agent and merges the
 * returned templates into the per-group
 * map.
 */
class LoadNextGroupsPageEffect(
    private val viewModel: StatementTemplatesViewModel,
    completion: Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider){
        // The requested page is one past the stored one, so a missing page gives 1 and a stored 2
        // gives 3.
        val pageNumber = ((scope.state as StatementTemplatesState).templatesPage ?: 0) + 1
        // The snapshot is taken before any reducer runs, and merged results reach state only
        // through GroupsPageReducer.
        val templatesByAgent = ((scope.state as StatementTemplatesState).templatesByGroups as Map<GroupModel, List<TemplateModel>>).toMutableMap()
        scope.reduce(StatementTemplatesReducers.groupsLoadingStarted)
        // This is read after groupsLoadingStarted is applied, and when it is set the earlier pages
        // are dropped so that the result holds only this page.
        if ((scope.state as StatementTemplatesState).isRefreshing) {
            templatesByAgent.clear()
        }
        val agentIds = ((scope.state as StatementTemplatesState).currentGroups as List<GroupModel>).map { it.id }
        // A selected agent is required: the non-null assertion throws before any request when
        // selectedAgent is null.
        val labelId = (scope.state as StatementTemplatesState).selectedAgent!!.id

        val result = viewModel.agentsUseCase.load(agentIds, pageNumber, labelId)
        val logger = LoggingTree.tree
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val (lastPage, statements) = result.value
                for (statement in statements) {
                    // Every template's groupId must match a loaded group, because first throws
                    // NoSuchElementException when none does.
                    val agent = ((scope.state as StatementTemplatesState).currentGroups as List<GroupModel>).first { it.id == statement.groupId }
                    // The group's list is copied, so appending never mutates the list held in
                    // state.
                    val agentTemplates = templatesByAgent[agent]?.toMutableList() ?: ArrayList()
                    // Appending keeps page order, so a group holding [t1] that receives t2 and t3
                    // ends with [t1, t2, t3].
                    agentTemplates.add(statement)
                    templatesByAgent[agent] = agentTemplates
                }
                // pageNumber reaches state only through this reducer, so nothing here advances the
                // page on Failure or Idle.
                scope.reduce(GroupsPageReducer(lastPage, templatesByAgent, pageNumber))
            }
            is Idle -> {}
            is Failure -> {
                when (val failure = result.error) {
                    is ApiError -> {
                        val error = failure.error
                        val fieldErrors = error.fields
                        val detail = error.detail
                        // Field errors take priority over title and detail, and an empty field
                        // list falls back to the detail text, then to "".
                        if (fieldErrors != null){
                            // First message of the first field, falling back to the detail text
                            val message = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.postEvent(ShowErrorTextEvent(fieldErrors, message.fromText()))
                        }else{
                            val title = error.title
                            // With neither a title nor a detail, any shown error is cleared
                            // instead of opening an empty dialog.
                            if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                viewModel.postEvent(ClearErrorEvent)
                            } else {
                                viewModel.postEvent(ShowErrorDialogEvent(error = ErrorEvent(title = title ?: "", message = detail ?: "")))
                            }
                        }
                    }
                    is CircuitBreakerError -> viewModel.postEvent(ShowRetryEvent)
                    is ServerError -> {
                        // Each server error type triggers its own ViewModelAction, and these
                        // numbers differ from those used by the other load effects.
                        val onTimeout = ViewModelAction(viewModel, 12)
                        val onUnknown = ViewModelAction(viewModel, 13)
                        val onNetworkError = ViewModelAction(viewModel, 14)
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
        // This is reached after every result branch, but not when an exception escapes earlier,
        // for example from first or the selectedAgent assertion.
        scope.reduce(StatementTemplatesReducers.groupsLoadingFinished)
    }
}
