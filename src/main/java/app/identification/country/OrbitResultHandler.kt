package app.identification.country

import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import app.result.Failure
import app.result.Success
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import logging.LogFormat
import ru.selvotec.core_utils.StringResourceResolver
import app.payment.ui.ErrorEvent

private suspend fun IdentificationCitizenshipViewModel.orbitResultHandler(
  context: app.context.ContextProvider,
) {
  context.reduce { it.showLoading() }

  val result = userIdentification.execute { userIdentification.getCountries() }
  val logger = tc0.b_2.a
  logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
  when (result) {
    is Success -> {
      countries = result.value
    }

    is Failure -> when (val failure = result.errorResult) {
      is ApiError -> {
        val error = failure.error
        val fields = error.fields

        // Field-level errors take priority; text falls back from the first field message to
        // detail, then to an empty string.
        if (fields != null) {
          send(
            ShowErrorTextEvent(
              fields = fields,
              text = StringResourceResolver.fromNullableString(
                value = fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail ?: ""
              )
            )
          )
        } else {
          // A dialog is shown only when title or detail has content; otherwise any shown error is
          // cleared.
          if (error.title.isNullOrEmpty().not() || error.detail.isNullOrEmpty().not()) {
            send(
              ShowErrorDialogEvent(
                errorEvent = ErrorEvent(
                  title = error.title.orEmpty(),
                  description = error.detail.orEmpty()
                )
              )
            )
          } else {
            send(ClearErrorEvent)
          }
        }
      }

      is InternalError -> Unit
      is ConnectionError -> {
        send(ShowEmptyStateEvent)
      }

      is CircuitBreakerError -> {
        send(ShowRetryEvent)
      }

      is ServerError -> when (failure.type) {
        is NetworkError -> showNetworkError()
        is TimeoutError -> showTimeoutError()
        is UnknownError -> showUnknownError()
      }
    }

    else -> Unit
  }

  // Runs on every outcome, so country buttons are re-enabled even after a failure.
  intent(true) {
    clearStateAction(this)
  }

  // Loading is hidden only if nothing above throws; an exception leaves it shown.
  context.reduce { it.hideLoading() }
}
