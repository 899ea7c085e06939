/*
 * Loads one statement through the view model's request executor and turns the result into state
 * updates, a side effect or UI events. It returns early when the resolved state is already
 * loading; otherwise it reduces loadingStarted, sends a request with the current search text, and
 * reduces loadingFinished after handling the result. A null documentId selects the two-string
 * request, and any other value selects the three-string request, which also decrements the shared
 * counter on success. Both paths save a successful statement to StatementHolder and post
 * StatementLoadedEffect, and map failures to events or numbered callbacks by error type.
 */
package app.statements3

import app.callbacks.BaseViewModelCallback
import app.context.ContextProvider
import app.error.ApiError
import app.error.InternalError as CircuitBreakerError
import app.error.NetworkError as ConnectionError
import app.error.UnknownError as InternalError
import app.error.CircuitBreakerError as NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.ConnectionError as UnknownError
import events.ShowEmptyStateEvent as ClearErrorEvent
import events.ClearErrorEvent as ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.holder.StatementHolder
import timber.log.Timber
import app.media.fetch.RequestByTwoStringsReversed
import app.media.fetch.RequestWithThreeStringsAlt
import app.orbit.unwrap.HashCombiner
import app.result.Failure
import app.result.Idle as Loading
import app.result.Success
import app.ui.ErrorDialogModel
import app.ui.StatementsCounter
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel

class StatementResultCoroutine(private val viewModel: StatementsViewModel) {
    /**
     * An extension on ContextProvider, so resolve, reduce and postSideEffect act on the caller's
     * context; it can only be called with that receiver in scope.
     */
    suspend fun ContextProvider.run() {
        // A load is already running
        if (resolve<StatementsState>().isLoading) return
        this.reduce(StatementsLoadingReducer.loadingStarted)
        // Read once into a local, so the branch choice and the request see the same value across
        // the suspending call.
        val documentId = viewModel.documentId
        val requestExecutor = viewModel.requestExecutor
        if (documentId == null) {
            val result = requestExecutor.execute(
                RequestByTwoStringsReversed(requestExecutor, viewModel.statementId, resolve<StatementsState>().searchText, null)
            )
            val logger = Timber.Forest
            logger.d(HashCombiner.buildMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
            // Several imports are aliased across names: below, NetworkError matches
            // app.error.CircuitBreakerError, CircuitBreakerError matches app.error.InternalError,
            // UnknownError matches app.error.ConnectionError, ClearErrorEvent is
            // events.ShowEmptyStateEvent, ShowEmptyStateEvent is events.ClearErrorEvent, and
            // Loading is app.result.Idle.
            when (result) {
                is Success -> {
                    // An unchecked cast: a payload that is not a StatementModel throws
                    // ClassCastException here.
                    val statement = result.data as StatementModel
                    StatementHolder.save(statement)
                    this.postSideEffect(StatementLoadedEffect(statement))
                }
                is Loading -> Unit
                is Failure -> when (val error = result.error) {
                    is ApiError -> {
                        val details = error.details
                        val fieldErrors = details.fieldErrors
                        val message = details.message
                        if (fieldErrors != null) {
                            // An empty but non-null fieldErrors list still takes this path; then
                            // the text falls back to details.message, and to an empty string if
                            // that is null too.
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            viewModel.sendEvent(ShowErrorTextEvent(fieldErrors, StringResourceResolver.fromNullableString(text)))
                        } else {
                            val title = details.title
                            // Example: title null and message empty sends ShowEmptyStateEvent;
                            // title "T" and message null shows a dialog with "T" and an empty
                            // message.
                            if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
                                viewModel.sendEvent(ShowEmptyStateEvent)
                            } else {
                                viewModel.sendEvent(ShowErrorDialogEvent(ErrorDialogModel(title ?: "", message ?: "")))
                            }
                        }
                    }
                    is NetworkError -> viewModel.sendEvent(ShowRetryEvent)
                    is ServerError -> {
                        val onTimeout = StatementsViewModelCallback(viewModel, 2)
                        val onConnection = StatementsViewModelCallback(viewModel, 3)
                        val onInternal = StatementsViewModelCallback(viewModel, 4)
                        // errorType uses aliases too: InternalError is app.error.UnknownError and
                        // ConnectionError is app.error.NetworkError; an unmatched type does
                        // nothing, and only one of the three callbacks built above is invoked.
                        when (error.errorType) {
                            is InternalError -> onInternal.invoke()
                            is TimeoutError -> onTimeout.invoke()
                            is ConnectionError -> onConnection.invoke()
                            else -> Unit
                        }
                    }
                    is CircuitBreakerError -> Unit
                    is UnknownError -> viewModel.sendEvent(ClearErrorEvent)
                    else -> Unit
                }
            }
        } else {
            val result = requestExecutor.execute(
                RequestWithThreeStringsAlt(requestExecutor, viewModel.statementId, documentId, resolve<StatementsState>().searchText, null)
            )
            val logger = Timber.Forest
            logger.d(HashCombiner.buildMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
            when (result) {
                is Success -> {
                    val statement = result.data as StatementModel
                    // A loaded document statement lowers the counter
                    val counter = StatementsCounter.counter
                    // Only a non-null counter value is lowered, for example 3 becomes 2; a null
                    // value is left as it is.
                    val count = counter.value
                    if (count != null) {
                        counter.update(count - 1)
                    }
                    StatementHolder.save(statement)
                    this.postSideEffect(StatementLoadedEffect(statement))
                }
                is Loading -> Unit
                is Failure -> when (val error = result.error) {
                    is ApiError -> {
                        val details = error.details
                        val fieldErrors = details.fieldErrors
                        val message = details.message
                        if (fieldErrors != null) {
                            val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            viewModel.sendEvent(ShowErrorTextEvent(fieldErrors, StringResourceResolver.fromNullableString(text)))
                        } else {
                            val title = details.title
                            if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
                                viewModel.sendEvent(ShowEmptyStateEvent)
                            } else {
                                viewModel.sendEvent(ShowErrorDialogEvent(ErrorDialogModel(title ?: "", message ?: "")))
                            }
                        }
                    }
                    is NetworkError -> viewModel.sendEvent(ShowRetryEvent)
                    is ServerError -> {
                        // These callbacks differ from the other branch: timeout and connection use
                        // BaseViewModelCallback with 28 and 29, and internal uses
                        // StatementsViewModelCallback with 0.
                        val onTimeout = BaseViewModelCallback(viewModel, 28)
                        val onConnection = BaseViewModelCallback(viewModel, 29)
                        val onInternal = StatementsViewModelCallback(viewModel, 0)
                        when (error.errorType) {
                            is InternalError -> onInternal.invoke()
                            is TimeoutError -> onTimeout.invoke()
                            is ConnectionError -> onConnection.invoke()
                            else -> Unit
                        }
                    }
                    is CircuitBreakerError -> Unit
                    is UnknownError -> viewModel.sendEvent(ClearErrorEvent)
                    else -> Unit
                }
            }
        }
        // Reached after either branch and every result, including Loading and unmatched errors,
        // but not after the early return at the top.
        this.reduce(StatementsLoadingReducer.loadingFinished)
    }
}
