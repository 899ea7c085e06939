/*
 * Loads the agent's workplaces once and writes them into screen state. Each failure becomes a
 * screen event posted through the view model. The class implements a suspend function type, so it
 * can be passed to checkUnauthorized as the action to run, as StartHandler does. The loading flag
 * takes the constructor's showLoading value during the request and is set to false after any
 * result.
 */
package app.workplace

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import ru.selvotec.core_utils.StringResourceResolver

internal class ResultHandler(
    private val viewModel: WorkplacesViewModel,
    private val showLoading: Boolean,
) : suspend (ContextProvider) -> Unit {
    /** As the container's first action creates it, with its (unused) continuation last. */
    constructor(viewModel: WorkplacesViewModel, showLoading: Boolean, continuation: Any?) : this(viewModel, showLoading)

    /**
     * Runs with the context as receiver, so reduce copies the current state and
     * postSideEffect-style calls go through the view model.
     */
    override suspend fun invoke(context: ContextProvider) = with(context) {
        reduce { copy(showLoading = showLoading) }
        // The request uses the view model's agent id; the result is Idle, Success or Failure.
        val result = viewModel.repository.getWorkplaces(viewModel.agent.id)
        logd("unwrap: result ", result)
        when (result) {
            is Idle -> {} // nothing to do
            is Success -> reduce { copy(items = result.value) }
            is Failure -> when (val error = result.errorResult) {
                is ApiError -> {
                    val fields = error.error.fields
                    if (fields != null) {
                        // For example, when the first field has no messages and detail is "Bad",
                        // the message becomes "Bad"; with no detail either, it becomes an empty
                        // string.
                        val message = fields.firstOrNull()?.messages?.firstOrNull()
                            ?: error.error.detail ?: ""
                        viewModel.postSideEffect(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(message)))
                    } else if (error.error.title.isNullOrEmpty().not() || error.error.detail.isNullOrEmpty().not()) {
                        // Reached only when fields is null and title or detail has text; a missing
                        // one is shown as an empty string.
                        viewModel.postSideEffect(ShowErrorDialogEvent(
                            ErrorEvent(
                                title = error.error.title ?: "",
                                message = error.error.detail ?: ""
                            )
                        ))
                    } else {
                        // Neither fields, title nor detail carries anything to show.
                        viewModel.postSideEffect(ClearErrorEvent)
                    }
                }

                is ConnectionError -> {
                    // Server failures below map timeout, network and unknown types to view model
                    // handlers; any other type does nothing.
                    viewModel.postSideEffect(ShowEmptyStateEvent)
                }

                is ServerError -> when (error.type) {
                    is TimeoutError -> viewModel::onTimeout
                    is NetworkError -> viewModel::onInternetConnectionLost
                    is UnknownError -> viewModel::onUnknownError
                    else -> ({})
                }.invoke()

                is InternalError -> {
                    error.throwable
                }

                is CircuitBreakerError -> viewModel.postSideEffect(ShowRetryEvent)
            }
        }
        // Runs after every result kind, including Idle and each failure.
        reduce { copy(showLoading = false) }
    }
}
