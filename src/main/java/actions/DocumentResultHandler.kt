/*
 * Loads the archive through the document repository while isArchiveDownloading is set in the
 * screen state, so overlapping calls are dropped. Success posts RequestCompletedEffect as an Orbit
 * side effect. Failures are mapped to UI events by error type, the same way as in
 * DocumentLoadAction. Every read and reduce casts the state to ActDetailsState.
 */
package actions

import app.context.ContextProvider
import app.result.Failure
import app.result.Success
import app.error.ApiError
import app.error.ConnectionError
import app.error.ServerError
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.UnknownError
import app.error.NetworkError
import app.error.TimeoutError
import actions.ActDetailsState as AppState
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent
import events.ShowUnknownErrorEvent
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.StringResourceResolver

internal class DocumentResultHandler(private val viewModel: DocumentViewModel) {
    suspend operator fun invoke(stateHolder: ContextProvider) {
        // Reentry guard: a second call while isArchiveDownloading is true returns without sending another
        // request.
        if ((stateHolder.resolve() as AppState).isArchiveDownloading) return
        // The flag is set before the suspending load, so a call arriving while the load is pending
        // sees true at the guard.
        stateHolder.reduce { state -> (state as AppState).copy(isArchiveDownloading = true) }
        // The loaded value is not stored; only success, or the kind of failure, matters here.
        val document = viewModel.documentRepository.load()
        AppLogger.log("BaseOrbitViewModel", "unwrap: result ", document)
        when (document) {
            is Success -> {
                // Success emits no view model event; completion is signalled only through the side
                // effect channel.
                stateHolder.postSideEffect(RequestCompletedEffect)
            }
            is Failure -> {
                when (val e = document.errorResult) {
                    is ApiError -> {
                        val error = e.error
                        val defaultMessage = error.detail ?: ""
                        val fields = error.fields
                        when {
                            fields != null -> {
                                // Example: if the first field has messages ["Required"], the text
                                // is "Required"; an empty fields list gives detail, or "" if
                                // detail is null.
                                val errorMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: defaultMessage
                                viewModel.emit(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(errorMessage)))
                            }
                            // Checked only when fields is null; a non-empty title or a non-empty
                            // detail is enough for a dialog.
                            error.title.isNullOrEmpty().not() || error.detail.isNullOrEmpty().not() -> {
                                viewModel.emit(ShowErrorDialogEvent(ErrorEvent(title = error.title ?: "", message = error.detail ?: "")))
                            }
                            else -> viewModel.emit(ClearErrorEvent)
                        }
                    }
                    is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                    is ServerError -> when (e.type) {
                        is NetworkError -> viewModel.emit(ShowNetworkErrorEvent)
                        is TimeoutError -> viewModel.emit(ShowTimeoutErrorEvent)
                        is UnknownError -> viewModel.emit(ShowUnknownErrorEvent)
                        else -> {}
                    }
                    is InternalError -> {}
                    is CircuitBreakerError -> { viewModel.emit(ShowRetryEvent) }
                    else -> {}
                }
            }
        }
        // Reached after both success and failure, but skipped if the load throws, which leaves
        // isArchiveDownloading true and blocks later calls.
        stateHolder.reduce { state -> (state as AppState).copy(isArchiveDownloading = false) }
    }
}
