package orbit.base

import models.ApiErrorModel
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import app.payment.ui.ErrorEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.core_utils.toUiText
import timber.log.Timber

class OrbitResultHandler(val viewModel: ReferralsLinesViewModel) {
    /**
     * Sets isLoading before the request and clears it at the end, whatever branch the result
     * takes.
     */
    suspend operator fun SimpleSyntax<ReferralsLinesState, ReferralsSideEffect>.invoke() {
        reduce { state.copy(isLoading = true) }
        val result = viewModel.repository.getReferralLines()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val lines = result.value
                reduce { state.copy(lines = lines) }
            }
            is Idle -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val message = error.error.message
                    // With field errors the text event wins, and the dialog path runs only when
                    // fields is null.
                    error.error.fields?.let { fields ->
                        // First message of the first invalid field, else the common message
                        val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.showError(ShowErrorTextEvent(fields, text.toUiText()))
                    }
                        ?: run {
                            val code = error.error.code
                            viewModel.showError(
                                if (!code.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(ApiErrorModel(code.orEmpty(), message.orEmpty()))
                                } else {
                                    ErrorEvent
                                }
                            )
                        }
                }

                is ConnectionError -> viewModel.showError(ClearErrorEvent)

                is ServerError -> when (error.type) {
                    is NetworkError -> viewModel.showNetworkError()
                    is TimeoutError -> viewModel.showTimeoutError()
                    is UnknownError -> viewModel.showUnknownError()
                }

                is InternalError -> {
                    // An InternalError shows nothing to the user.
                    error.throwable
                }

                is CircuitBreakerError -> viewModel.showError(ShowRetryEvent)
            }
        }
        // An exception thrown by the repository skips this reset, so isLoading stays true.
        reduce { state.copy(isLoading = false) }
    }
}
