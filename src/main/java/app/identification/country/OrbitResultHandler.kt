/*
 * Loads the country list for the citizenship screen and reports any failure to the UI. First a
 * reduce sets a flag in the state, and the final reduce resets it, so it is true only while the
 * request and its handling run. On success the countries go into the view model's countries field.
 * On failure the error kind decides which single event is sent. Either way the row-rebuilding
 * intent then starts from whatever countries the field holds.
 */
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
import timber.log.Timber
import identification.country.getCountries
import ru.selvotec.core_utils.StringResourceResolver
import app.payment.ui.ErrorEvent

private suspend fun IdentificationCitizenshipViewModel.orbitResultHandler(
  context: app.context.ContextProvider,
) {
  context.reduce { ctx: app.context.SimpleContext<*> -> IdentificationCitizenshipState.copy(ctx.state as IdentificationCitizenshipState, null, true, 3) }

  val result = userIdentification.execute { userIdentification.getCountries() }
  Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

  when (result) {
    is Success -> {
      // The row-rebuilding intent below reads this field, so it must be set before that intent
      // starts.
      countries = result.value
    }

    is Failure -> when (val failure = result.errorResult) {
      is ApiError -> {
        val error = failure.error
        val fields = error.fields

        if (fields != null) {
          // The text comes from the first message of the first field, else from the error detail,
          // else it is empty.
          send(
            ShowErrorTextEvent(
              fields,
              StringResourceResolver.fromNullableString(
                fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail ?: ""
              )
            )
          )
        } else {
          // A dialog is shown only when there is a title or a detail to show; an error with
          // neither just clears any shown error.
          if (error.title.isNullOrEmpty().not() || error.detail.isNullOrEmpty().not()) {
            send(
              ShowErrorDialogEvent(
                ErrorEvent(
                  error.title.orEmpty(),
                  error.detail.orEmpty()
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
        is NetworkError -> onNetworkUnavailable()
        is TimeoutError -> onTimeout()
        is UnknownError -> onUnknownError()
      }
    }

    else -> Unit
  }

  // This also runs after a failure, so the rows are rebuilt from the countries loaded earlier, if
  // there are any.
  intent(true) {
    clearStateAction(this)
  }

  context.reduce { ctx: app.context.SimpleContext<*> -> IdentificationCitizenshipState.copy(ctx.state as IdentificationCitizenshipState, null, false, 3) }
}

/** The start-up load of the frequent countries, as the view model's start-up effect launches it. */
class OrbitResultHandler(
  private val viewModel: IdentificationCitizenshipViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (app.context.ContextProvider) -> Unit {
  override suspend fun invoke(context: app.context.ContextProvider) = viewModel.orbitResultHandler(context)
}
