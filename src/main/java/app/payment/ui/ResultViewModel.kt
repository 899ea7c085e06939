package app.payment.ui

import androidx.lifecycle.ViewModel
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import errorbase.ChoiceBase
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ScreenEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent
import events.ShowUnknownErrorEvent
import ru.selvotec.core_utils.StringResourceResolver
import timber.log.Timber

/**
 * The base view model's result handling, as its view models' requests read it
 * (`repository.execute { ... }.unwrap { value -> ... }`): a success hands its value on, a failure
 * becomes the screen event the base shows for it, and an idle (cancelled) result does nothing.
 */
abstract class ResultViewModel : ViewModel() {

    abstract fun showError(event: ScreenEvent)

    suspend fun <T> DataResult<T>.unwrap(
        onApiError: ((ApiError) -> Unit)? = null,
        onSuccess: suspend (T) -> Unit,
    ) {
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $this")
        when (this) {
            is Success -> onSuccess(value)
            is Failure -> when (val error = errorResult) {
                // A caller's own handler replaces the base's message for an API error.
                is ApiError -> onApiError?.invoke(error) ?: showApiError(error)
                is ConnectionError -> showError(ShowEmptyStateEvent)
                is CircuitBreakerError -> showError(ShowRetryEvent)
                is ServerError -> when (error.type) {
                    is TimeoutError -> showError(ShowTimeoutErrorEvent)
                    is NetworkError -> showError(ShowNetworkErrorEvent)
                    is UnknownError -> showError(ShowUnknownErrorEvent)
                    else -> Unit
                }
                // An internal (programming) error shows nothing.
                else -> Unit
            }
        }
    }

    /** The same, for callers that handle every failure themselves. */
    suspend fun <T> DataResult<T>.unwrap(
        onSuccess: suspend (T) -> Unit,
        onFailure: suspend (ChoiceBase) -> Unit,
    ) {
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $this")
        when (this) {
            is Success -> onSuccess(value)
            is Failure -> onFailure(errorResult)
        }
    }

    private fun showApiError(error: ApiError) {
        val model = error.error
        val fields = model.fields
        val detail = model.detail
        when {
            // Field errors mark the fields; the first field's first message, else the detail, is
            // the text shown.
            fields != null -> {
                val text = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                showError(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(text)))
            }
            !model.title.isNullOrEmpty() || !detail.isNullOrEmpty() ->
                showError(ShowErrorDialogEvent(ErrorEvent(model.title ?: "", detail ?: "")))
            else -> showError(ClearErrorEvent)
        }
    }
}
