/*
 * Loads support info through the view model's use case and turns the outcome into navigation or
 * error events. A success posts a back-navigation side effect. Each failure kind maps to one
 * reaction: field errors become inline text, an API error with a title or detail becomes a dialog,
 * a circuit breaker error asks for a retry, a connection error shows the empty state, and server
 * errors go to ActionDispatcher with a code per type. LoadTechSupportInfoContinuation exposes the
 * extension as a suspend (ContextProvider) -> Unit that captures the view model.
 */
package techsupport2

import app.error.ApiError
import app.error.ConnectionError
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.selvotec.core_utils.StringResourceResolver
import app.context.ContextProvider
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import kotlin.coroutines.Continuation

class LoadTechSupportInfoContinuation(
    private val viewModel: TicketCreationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.loadTechSupportInfoContinuation(viewModel)
}

private suspend fun ContextProvider.loadTechSupportInfoContinuation(
    value: TicketCreationViewModel
) {
    val result = value.useCase.fetchSupportInfo()
    Timber.d("BaseOrbitViewModel", "unwrap: result $result")
    when (result) {
        is Success -> {
            val techSupportInfo = result.value as TechSupportInfoModel
            postSideEffect(BackNavigation.instance)
        }

        is Failure -> {
            when (val appError = result.errorResult) {
                is ApiError -> {
                    val apiErrorModel = appError.error
                    val message = apiErrorModel.detail
                    val fieldErrors = apiErrorModel.fields

                    if (fieldErrors != null) {
                        // The inline text is the first message of the first field, else the
                        // detail, else an empty string. For example, fields [{messages: ["Too
                        // short"]}] gives "Too short".
                        val validationText = fieldErrors.firstOrNull()?.messages?.firstOrNull()
                            ?: message
                            ?: ""
                        value.launchTask(
                            ShowErrorTextEvent(
                                fieldErrors,
                                StringResourceResolver.fromNullableString(validationText),
                            ),
                        )
                        // Returning here keeps field errors from also producing a dialog or a
                        // clear event.
                        return
                    }
                    // Without field errors, a dialog shows when either the title or the detail is
                    // non-empty, and a missing part becomes an empty string; with both empty, the
                    // error is cleared instead.
                    value.launchTask(
                        if (apiErrorModel.title.isNullOrEmpty().not() || message.isNullOrEmpty().not()) {
                            ShowErrorDialogEvent(ErrorEvent(apiErrorModel.title ?: "" , message ?: ""))
                        } else {
                            ClearErrorEvent
                        },
                    )
                }

                is InternalError -> Unit
                is CircuitBreakerError -> {
                    value.launchTask(ShowRetryEvent)
                }

                is ConnectionError -> {
                    value.launchTask(ShowEmptyStateEvent)
                }

                is ServerError -> {
                    // ActionDispatcher gets 6 for network, 4 for timeout and 5 for unknown server
                    // errors, and is invoked at once.
                    when (appError.type) {
                        is NetworkError -> {
                            ActionDispatcher(value, 6).invoke()
                        }

                        is TimeoutError -> ActionDispatcher(value, 4).invoke()
                        is UnknownError -> ActionDispatcher(value, 5).invoke()
                    }
                }
            }
        }

        is Idle -> Unit
    }
}
