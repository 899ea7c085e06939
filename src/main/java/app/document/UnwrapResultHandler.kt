/*
 * Checks the session and turns the result into state or UI events. On success, the profile is
 * folded into the state through DocumentDetailsUpdater. On failure, each error kind maps to one
 * emitted event, a view-model callback, or nothing.
 */
package app.document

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
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import kotlinx.coroutines.CoroutineScope
import profile.ProfileModel
import ru.selvotec.core_utils.stringResourceFromNullableString

class UnwrapResultHandler(
    private val viewModel: SignDocumentViewModel,
    private val provider: ContextProvider,
) {
    suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        val result = vm.sessionRepository.checkSession()
        AppLogger.log("BaseOrbitViewModel", "unwrap: result ", result)
        when (result) {
            is Success -> {
                // Assumes a successful check carries a ProfileModel; any other value makes this
                // cast throw ClassCastException.
                val profile = result.value as ProfileModel
                provider.reduce() {
                    DocumentDetailsUpdater(profile, 0).reduce(it)
                }
            }
            is Failure -> {
                val event = when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val errorModel = errorResult.error
                        val fields = errorModel.fields
                        val detail = errorModel.detail
                        // Field errors take priority: the text is the first message of the first
                        // field, else detail, else empty. For example, fields=[{messages=[]}] with
                        // detail "Bad" gives "Bad".
                        if (fields != null) {
                            var stringResource: String? = fields.firstOrNull()?.messages?.firstOrNull()
                            if (stringResource == null) {
                                stringResource = detail
                            }
                            val errorMessage = stringResource ?: ""
                            vm.emit(
                                ShowErrorTextEvent(
                                    fields,
                                    stringResourceFromNullableString(errorMessage),
                                ),
                            )
                            // Returns because the event was already emitted here; falling through
                            // would reach the shared emit below.
                            return
                        } else {
                            val _title = errorModel.title
                            val title = _title ?: ""
                            when {
                                // A dialog is shown when either the title or the detail has text,
                                // with a missing value sent as an empty string; when both are
                                // blank, the error is cleared instead.
                                title.isNotEmpty() || !detail.isNullOrEmpty() -> {
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title,
                                            message = detail ?: "",
                                        ),
                                    )
                                }
                                else -> ClearErrorEvent
                            }
                        }
                    }
                    ConnectionError.INSTANCE -> ShowEmptyStateEvent
                    is ServerError -> {
                        // Server errors go to view-model callbacks instead of an event, and
                        // unmatched types are ignored; the return skips the shared emit.
                        when (errorResult.type) {
                            NetworkError.INSTANCE -> vm.onNetworkError()
                            TimeoutError.INSTANCE -> vm.onTimeoutError()
                            is UnknownError -> vm.onUnknownError()
                            else -> {}
                        }
                        return
                    }
                    is InternalError -> return
                    CircuitBreakerError.INSTANCE -> ShowRetryEvent
                    else -> return
                }
                // Reached only by the cases that produced an event: dialog or clear, empty state,
                // and retry.
                vm.emit(event)
            }
            else -> {}
        }
    }
}
