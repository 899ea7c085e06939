/*
 * Fetches company info into state and turns request errors into screen events. postFailure is the
 * shared error path for the statement loaders: it maps an ErrorResult to at most one
 * StatementsEvent and posts it to the view model. Callers choose which events to use for network,
 * timeout and unknown server errors.
 */
package app.statements

import mvi.IntentScope as ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.fromNullableString

internal suspend fun resultEffectHandler(
    viewModel: StatementsViewModel,
    intent: ContextProvider,
) {
    val result = viewModel.statementsRepository.fetchCompanyInfo()
    AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> intent.reduceState {
            // Only success clears the loading flag here; a failure leaves it as it was.
            copy(company = result.value, loading = false)
        }

        is Failure -> postFailure(
            viewModel,
            result.errorResult,
            { StatementsEvent.ShowEmptyState },
            { StatementsEvent.RetryAction },
            { StatementsEvent.ShowEmptyState },
        )

        else -> Unit
    }
}

/**
 * Превращает ошибку запроса в событие экрана и отправляет его во viewModel.
 */
internal fun postFailure(
    viewModel: StatementsViewModel,
    error: ErrorResult,
    onNetwork: () -> StatementsEvent,
    onTimeout: () -> StatementsEvent,
    onUnknown: () -> StatementsEvent,
) {
    // A null event means nothing is posted, and connection errors always show the empty state
    // whatever callbacks are passed.
    val event: StatementsEvent? = when (error) {
        is ApiError -> {
            val details = error.error
            if (details.fields == null) {
                val title = details.title
                val message = details.detail
                // Example: title "Oops" with a null detail gives a dialog with an empty message;
                // if both are empty or null, the error is cleared instead.
                if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                    StatementsEvent.ShowErrorDialog(ErrorEvent(title ?: "", message ?: ""))
                } else {
                    StatementsEvent.ClearError
                }
            } else {
                // Takes the first message of the first field, then the detail, then an empty
                // string; a non-null but empty fields list still produces ShowErrorText.
                val errorText = details.fields.firstOrNull()?.messages?.firstOrNull()
                    ?: details.detail
                    ?: ""
                StatementsEvent.ShowErrorText(
                    details.fields,
                    errorText.fromNullableString(),
                )
            }
        }
        is ConnectionError -> StatementsEvent.ShowEmptyState
        is ServerError -> when (error.type) {
            is NetworkError -> onNetwork()
            is TimeoutError -> onTimeout()
            is UnknownError -> onUnknown()
            else -> null
        }
        is InternalError -> null
        is CircuitBreakerError -> StatementsEvent.ShowRetry
        else -> null
    }
    event?.let { viewModel.post(it) }
}
