/*
 * Reports an "agreement.shown" analytics event, then runs termsUseCase for the view model's
 * company while a loading state is shown. The result is logged. On success it is stored as the
 * subscription and may prefill agreementId before the screen state is mapped. On failure the error
 * class decides which UI event or view-model callback runs. Loading is cleared at the end on every
 * path that returns normally.
 */
package agreement.signing

import app.agreements.LogoutConfirmationEvent
import app.context.ContextProvider
import app.payment.ui.ErrorEvent as DialogModel
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ScreenEvent as ErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import events.ShowUnknownErrorEvent
import app.result.Failure
import app.result.Idle
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import analytics.taxi.TaxiEventContext as PrimaryAgreementEvents
import analytics.store.HashedParamStore as SecondaryAgreementEvents
import logging.LogFormat as LogMessages
import timber.log.Timber
import ru.selvotec.core_utils.StringResourceResolver
import usecase.runUseCase

suspend fun ResultHandler(viewModel: AgreementSigningViewModel, context: ContextProvider) {
   val agreementId = viewModel.agreement.id.toString()
   // The cast throws ClassCastException when agreementAnalytics is another type, before any event
   // is sent or state is changed.
   val analytics = viewModel.agreementAnalytics as LogoutConfirmationEvent
   // The analytics kind selects which project the "agreement.shown" event is reported for.
   when (analytics.token) {
      // Token 0 sends through the primary event context; any other token takes the else branch.
      0 -> {
         val events = analytics.delegate as PrimaryAgreementEvents
         val event = events.createEvent("agreement.shown", null)
         events.addParameter(event, "__project", "samplecab.feature.agreements")
         events.addParameter(event, "agreementId", agreementId)
         events.addParameter(event, "__version", 2)
         events.addParameter(event, "__codegen_version", "0.0.1")
         events.eventConsumer(event)
      }
      else -> {
         val events = analytics.delegate as SecondaryAgreementEvents
         val event = events.createEvent("agreement.shown", null)
         events.addParameter(event, "__project", "samplejobs.feature.agreements")
         events.addParameter(event, "agreementId", agreementId)
         events.addParameter(event, "__version", 2)
         events.addParameter(event, "__codegen_version", "0.0.1")
         events.eventConsumer(event)
      }
   }

   // SET_LOADING is reduced before the use case runs so loading shows during the suspending call.
   context.reduce(AgreementSigningReducers.SET_LOADING)
   val result = runUseCase(viewModel.termsUseCase, viewModel.company.id)
   val logger = Timber.Forest
   logger.d(LogMessages.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
   when (result) {
      is Success -> {
         val profile = result.value
         viewModel.subscription = profile
         // Only when the signing input has no email is agreementId overwritten, with the profile
         // email or an empty string if that is null.
         if (viewModel.signingInput?.email == null) {
            viewModel.agreementId = profile.email.orEmpty()
         }
         context.reduce(app.download.ScreenMapperFunction(10, viewModel))
      }
      is Idle -> Unit
      is Failure -> {
         val error = result.errorResult
         if (error is ApiError) {
            val model = error.error
            val fields = model.fields
            val detail = model.detail
            if (fields != null) {
               // Takes the first message of the first field, else detail, else empty; for example,
               // fields with no messages and detail "Bad" yield "Bad".
               val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
               viewModel.sendEvent(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(message)))
            } else {
               val title = model.title
               // A dialog is shown if either title or detail is non-empty, with the missing one
               // becoming empty; when both are empty, the unknown-error event is sent instead.
               val event: ErrorEvent = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                  ShowErrorDialogEvent(DialogModel(title ?: "", detail ?: ""))
               } else {
                  ShowUnknownErrorEvent
               }
               viewModel.sendEvent(event)
            }
         } else if (error is ConnectionError) {
            viewModel.sendEvent(ShowEmptyStateEvent)
         } else if (error is ServerError) {
            val onTimeout = { viewModel.onTimeout() }
            val onUnknown = { viewModel.onUnknownError() }
            val onNetwork = { viewModel.onNetworkUnavailable() }
            val errorType = error.type
            // Error types other than these three run no callback.
            if (errorType is NetworkError) {
               onNetwork()
            } else if (errorType is TimeoutError) {
               onTimeout()
            } else if (errorType is UnknownError) {
               onUnknown()
            }
         } else if (error is InternalError) {
            // Internal errors send no event.
            Unit
         } else if (error is CircuitBreakerError) {
            viewModel.sendEvent(ShowRetryEvent)
         }
      }
   }

   // Reached after every result branch, including Idle, so loading is cleared unless something
   // above throws.
   context.reduce(AgreementSigningReducers.SET_LOADED)
}
