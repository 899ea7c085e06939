/*
 * Loads the agents result through the view model's cache holder and turns it into either new state
 * or a UI event. On success the state is replaced with the agent list. On an idle result nothing
 * happens. On a failure each error type maps to its own event or view model callback.
 */
package app.agent.viewmodel

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Idle as Loading
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import identification.cache.CacheLoadSuspend
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_utils.fromNullableString

internal class ResultUnwrapper(
    private val viewModel: AgentsViewModel,
) {

    suspend fun unwrap(context: ContextProvider) {
        // The result comes from invoking the view model's cacheHolder with a CacheLoadSuspend
        // built over that same holder.
        val result = viewModel.cacheHolder(CacheLoadSuspend(viewModel.cacheHolder, false))
        Timber.d("BaseOrbitViewModel", "unwrap: result $result")
        when (result) {
            is Success -> {
                // The cast checks only that the value is a List, not its element types.
                context.reduce { AgentsState(result.value as List<Agent>) }
            }

            is Loading -> Unit

            is Failure -> {
                // Error types matched by no branch, like InternalError, emit nothing and leave the
                // state as it was.
                when (val error = result.errorResult) {
                    is ApiError -> {
                        error.run {
                            // Field errors take priority over the title and detail. For example,
                            // fields holding one entry with messages ["Bad"] give "Bad". An empty
                            // field list falls back to the detail, or to an empty string.
                            if (this.error.fields != null) {
                                val errorMessage = this.error.fields?.firstOrNull()
                                    ?.messages?.firstOrNull() ?: this.error.detail.orEmpty()

                                viewModel.emit(
                                    ShowErrorTextEvent(
                                        this.error.fields ?: listOf<Any>(),
                                        errorMessage.fromNullableString()
                                    )
                                )
                            } else if (this.error.title.isNullOrEmpty().not() || this.error.detail.isNullOrEmpty()
                                    .not()
                            ) {
                                // Reached when there are no fields but the title or the detail is
                                // non-empty; a missing part becomes an empty string in the dialog.
                                viewModel.emit(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            this.error.title.orEmpty(),
                                            this.error.detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                // With no fields, title or detail there is nothing to show, so any
                                // displayed error is cleared.
                                viewModel.emit(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)

                    is ServerError -> {
                        // Each server error kind sends its own event.
                        when (error.type) {
                            is NetworkError -> viewModel.onNetworkUnavailable()
                            is TimeoutError -> viewModel.onTimeout()
                            is UnknownError -> viewModel.onUnknownError()
                        }
                    }

                    is InternalError -> {
                        // internal errors are not shown to the user
                    }

                    is CircuitBreakerError -> {
                        // A circuit breaker failure offers the user a retry.
                        viewModel.emit(ShowRetryEvent)
                    }

                    else -> Unit
                }
            }
        }
    }
}
