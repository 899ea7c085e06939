/*
 * Drives the OTP confirmation screen as an Orbit container holding the phone and a code value.
 * submitCode asks sent for a code for the phone, stores the returned data and restarts the resend
 * timer, while requestCode checks the entered code with enter and posts CodeConfirmed on success.
 * Failures become state updates or screen events through postEvent, and both methods map them
 * alike except for API errors. Loading results are ignored.
 */
package auth

import app.analytics.auth.AuthAnalyticsTracker
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent
import events.ShowUnknownErrorEvent
import formatting.addPlus
import interactor.SMSAuthenticatorViewModel
import timber.log.Timber
import org.orbitmvi.orbit.Container
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import otp.BaseOtpConfirmationViewModel
import otp.EnabledState
import otp.OtpSideEffect
import otp.OtpConfirmationState as TitleState
import otp.copy
import app.payment.ui.ErrorEvent
import app.result.Failure
import result.Loading
import app.result.Success
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.toStringResource
import taxi.caspiy.R

/**
 * code starts as the constructor value and is replaced by each successful sent result; enter
 * receives it together with the typed code.
 */
class OtpConfirmationViewModel(
    private val phone: String,
    private var code: String,
    private val authInteractor: SMSAuthenticatorViewModel,
    private val authAnalytics: AuthAnalyticsTracker
) : BaseOtpConfirmationViewModel() {
    override val container: Container<TitleState, OtpSideEffect> = container(
        TitleState(
            4,
            StringResource.IntResource(R.string.otp_confirmation_phone, listOf(phone.addPlus())),
            EnabledState(resendTimer)
        )
    ) {
        // The creation block starts the resend timer, so the first countdown begins without a
        // submitCode call.
        startResendTimer()
    }

    override suspend fun requestCode(code: String, context: ContextProvider) {
        // this.code is the stored field; the parameter code is what the user typed, which shadows
        // it.
        val result = authInteractor.enter(this.code, code)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                authAnalytics.sendOtpCodeEntered(true)
                context.postSideEffect(CodeConfirmed)
            }

            is Loading -> Unit

            is Failure -> {
                // Only ConnectionError and CircuitBreakerError reach postEvent below, as an
                // empty-state or a retry event; every other branch returns early.
                val event = when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        // Only API errors report a failed entry to analytics; other failures send
                        // no analytics event.
                        authAnalytics.sendOtpCodeEntered(false)
                        // First message of the validation error on the "code" field
                        val invalidCodeError = errorResult.error.fields
                            ?.find { it.name == "code" }
                            ?.messages?.firstOrNull()
                        (context as SimpleSyntax<TitleState, OtpSideEffect>).reduce { state.copy(codeError = invalidCodeError) }
                        // Returning skips postEvent: the error is shown through codeError, which
                        // becomes null, clearing any old error, when the response has no message
                        // for the code field.
                        return
                    }

                    is ConnectionError -> ShowEmptyStateEvent

                    is ServerError -> {
                        // Each server error type posts its own event right here, and a type
                        // matching none of these posts nothing.
                        when (errorResult.type) {
                            is NetworkError -> postEvent(ShowNetworkErrorEvent)

                            is TimeoutError -> postEvent(ShowTimeoutErrorEvent)

                            is UnknownError -> postEvent(ShowUnknownErrorEvent)
                        }
                        return
                    }

                    is InternalError -> return

                    is CircuitBreakerError -> ShowRetryEvent

                    else -> return
                }
                postEvent(event)
            }
        }
    }

    override suspend fun submitCode(context: ContextProvider) {
        val result = authInteractor.sent(phone)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                // Replaces the stored code, so the next requestCode passes this value to enter,
                // and the resend timer restarts.
                code = result.data
                startResendTimer()
            }

            is Loading -> Unit

            is Failure -> {
                // Mapped as in requestCode, except that API errors here show field text or a
                // dialog and send no analytics.
                val event = when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val fields = errorResult.error.fields
                        val message = errorResult.error.detail
                        // Any non-null field list, even an empty one, wins over the dialog: the
                        // text is the first field's first message, else detail, else empty, e.g. a
                        // phone field with message Invalid number yields Invalid number.
                        if (fields != null) {
                            postEvent(
                                ShowErrorTextEvent(
                                    fields,
                                    (fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: message
                                        ?: "").toStringResource()
                                )
                            )
                            return
                        }
                        val title = errorResult.error.title
                        // One of title or detail is enough for a dialog and the missing one
                        // becomes empty, e.g. a null title with detail Try later gives an untitled
                        // dialog; with both empty, ClearErrorEvent is posted instead.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            ShowErrorDialogEvent(ErrorEvent(title.orEmpty(), message.orEmpty()))
                        } else {
                            ClearErrorEvent
                        }
                    }

                    is ConnectionError -> ShowEmptyStateEvent

                    is ServerError -> {
                        when (errorResult.type) {
                            is NetworkError -> postEvent(ShowNetworkErrorEvent)

                            is TimeoutError -> postEvent(ShowTimeoutErrorEvent)

                            is UnknownError -> postEvent(ShowUnknownErrorEvent)
                        }
                        return
                    }

                    is InternalError -> return

                    is CircuitBreakerError -> ShowRetryEvent

                    else -> return
                }
                // Posts the dialog or clear event, the empty-state event or the retry event chosen
                // above.
                postEvent(event)
            }
        }
    }
}
