/*
 * Runs the phone-number submission intent. It records an analytics event, marks the request as
 * started, sends the current phone through the auth interactor and, on success, navigates to OTP
 * confirmation with the returned data. ApiError failures are handed to processAuthResponse with
 * the same ContextProvider. Other failure kinds are mapped to events here.
 */
package auth.presentation

import app.context.ContextProvider
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.errors.ErrorTypeAction
import logging.LogFormat
import timber.log.Timber
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PhoneNumberEnteredContinuation(private val owner: AuthViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        owner.authAnalytics.onPhoneNumberEntered()
        // beforeRequest and afterRequest bracket the request. afterRequest runs after success and
        // after every handled failure, but an exception thrown in between skips it.
        contextProvider.reduce(RequestStateReducer.beforeRequest)

        val result = owner.authInteractor.sendPhone((contextProvider.resolve() as AuthState).phoneNumber)
        val logger = Timber.Forest
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        if (result is Success) {
            // The phone is read from the state again after the call, so a value changed while the
            // request was suspended is the one passed on.
            contextProvider.postSideEffect(NavigatedToOtpConfirmation((contextProvider.resolve() as AuthState).phoneNumber, result.data))
        } else if (result is Failure) {
            when (val error = result.error) {
                is ApiError -> processAuthResponse(owner, contextProvider, error.error)

                is ConnectionError -> owner.sendEvent(ShowRetryEvent)

                is ServerError -> {
                    // These ErrorTypeAction codes differ from the ones processAuthResponse uses
                    // for its 404 lookup. Only the action matching the failure type runs.
                    val onServerError = ErrorTypeAction(owner, 2)
                    val onCircuitBreakerError = ErrorTypeAction(owner, 3)
                    val onTimeoutError = ErrorTypeAction(owner, 4)
                    when (error.type) {
                        is TimeoutError -> onTimeoutError.invoke()
                        is NetworkError -> onServerError.invoke()
                        is CircuitBreakerError -> onCircuitBreakerError.invoke()
                        else -> Unit
                    }
                }

                is InternalError -> Unit

                is UnknownError -> owner.sendEvent(ShowEmptyStateEvent)

                else -> Unit
            }
        }

        contextProvider.reduce(RequestStateReducer.afterRequest)
    }
}
