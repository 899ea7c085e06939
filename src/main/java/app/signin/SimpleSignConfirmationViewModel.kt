/*
 * Drives the code-confirmation screen for signing a document with a simple signature. When the
 * container launches, it loads the profile through the session repository, which sets the
 * confirmation type, and then asks the interactor for a sign session. A successful session is
 * stored and its code length is bound into the screen state. requestCode sends the given string
 * and that session's token to confirm signing signDocument, and navigates back on success, while
 * submitCode requests a fresh session of the same type. Failures from every backend call are
 * turned into UI events through sendEvent.
 */
package app.signin

import sign.confirmation.ConfirmationResult
import sign.confirmation.SimpleSignConfirmationModel
import app.context.ContextProvider
import profile.session.NotificationRepository as SessionRepositoryImpl
import app.delegates2.SignConfirmationBinder
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowNetworkErrorEvent as NetworkErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent as TimeoutErrorEvent
import events.ShowUnknownErrorEvent as UnknownErrorEvent
import mvi.bindSignConfirmation
import mvi.launchWithRefresh
import mvi.reset
import mvi.updateLoading
import otp.BaseOtpConfirmationViewModel
import otp.DefaultState
import otp.EnabledState
import otp.OtpConfirmationState
import profile.ProfileModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType
import profile.session.NotificationRepository as SessionRepository
import app.signin.SimpleSignInteractor as ResourceProvider
import otp.ErrorState
import sign.confirmation.Success
import taxi.caspiy.R
import app.payment.ui.ErrorEvent

class SimpleSignConfirmationViewModel(
    sessionRepository: SessionRepositoryImpl,
    private val interactor: BalanceRepository,
    @JvmField val resources: ResourceProvider,
    private val signDocument: SignDocument
) : BaseOtpConfirmationViewModel() {

    /**
     * Both import aliases name profile.session.NotificationRepository, so the constructor argument
     * is stored here unchanged.
     */
    private val sessionRepository: SessionRepository = sessionRepository

    /**
     * Replaced by each successful sendConfirmation. Until then it is null, and requestCode returns
     * without calling the interactor.
     */
    private var session: SimpleSignConfirmationModel? = null
    /**
     * Holds the profile returned by processResult and stays null if that load fails.
     */
    @JvmField var confirmation: ProfileModel? = null
    /**
     * Stays null until the profile loads. While it is null, the launch block skips the first code
     * request and submitCode returns early.
     */
    private var confirmationType: SimpleSignConfirmationType? = null

    /**
     * The initial state is built before the launch block runs, so confirmationType is still null
     * here and getResendText takes its else branch, giving the generic resend text.
     */
    override val container = launchWithRefresh(
        OtpConfirmationState(
            "",
            0,
            DefaultState.INSTANCE,
            false,
            StringResource.Empty,
            EnabledState(getResendText()),
            StringResourceResolver.fromNullableInt(R.string.simple_sign_confirmation_subtitle)
        )
    ) {
        // This must finish before the next line, because it is the only place that sets
        // confirmationType. If the profile call fails, no code request is made.
        processResult()
        // The first code is asked for on start, with no "new code sent" message (isSuccess false).
        confirmationType?.let { sendConfirmation(it, false, this) }
    }

    /**
     * SMS gets its own resend text, and any other value, including null, falls back to the generic
     * OTP text.
     */
    override fun getResendText(): StringResource = when (confirmationType) {
        SimpleSignConfirmationType.SMS -> StringResourceResolver.fromNullableInt(R.string.simple_sign_confirmation_sms_resend)
        else -> StringResourceResolver.fromNullableInt(R.string.otp_confirmation_resend)
    }

    /**
     * Same choice as getResendText, but for the text shown while the resend timer counts down.
     */
    override fun getResendWithTimerText(): StringResource.IntResource = when (confirmationType) {
        SimpleSignConfirmationType.SMS -> StringResource.IntResource(R.string.simple_sign_confirmation_sms_resend_with_timer)
        else -> StringResource.IntResource(R.string.otp_confirmation_resend_with_timer)
    }

    override suspend fun requestCode(phone: String, bindings: ContextProvider) {
        // Both the session and its token must come from an earlier successful sendConfirmation,
        // otherwise nothing is sent and no event is raised.
        val session = this.session ?: return
        val token = session.token ?: return
        // On success the screen is reset with a NavigatedBack effect, which closes it.
        interactor.confirmSimpleSign(signDocument, token, phone)
            .unwrap(
                onSuccess = {
                    reset(bindings, NavigatedBack.INSTANCE)
                },
                onFailure = {
                    when (it) {
                        is ConnectionError -> sendEvent(ShowEmptyStateEvent)
                        is ApiError -> {
                            // A missing detail becomes an empty string, so the error state is
                            // still set, just with no message.
                            val error = it.error
                            // Unlike the other failure branches, an API error is shown inside the
                            // screen state as an ErrorState rather than sent as a separate event.
                            bindings.updateLoading(true) {
                                bindSignConfirmation {
                                    OtpConfirmationState.copy(
                                        state, null, 0, ErrorState(StringResourceResolver.fromNullableString(error.detail.orEmpty())), false, null, null, 123
                                    )
                                }
                            }
                        }
                        is InternalError -> Unit
                        is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                        is ServerError -> when (it.type) {
                            is NetworkError -> sendEvent(NetworkErrorEvent)
                            is TimeoutError -> sendEvent(TimeoutErrorEvent)
                            is UnknownError -> sendEvent(UnknownErrorEvent)
                        }
                        else -> Unit
                    }
                }
            )
    }

    /**
     * Does not verify a code: it asks the interactor for a new session of the current type, with
     * isSuccess true so the "new code sent" message is shown.
     */
    override suspend fun submitCode(bindings: ContextProvider) {
        val type = confirmationType ?: return
        sendConfirmation(type, true, bindings)
    }

    /**
     * Shared by the launch block (isSuccess false) and submitCode (isSuccess true). A Success
     * result stores the session and rebinds the code length, and any other result only restarts
     * the resend timer.
     */
    suspend fun sendConfirmation(
        type: SimpleSignConfirmationType,
        isSuccess: Boolean,
        bindings: ContextProvider
    ) {
        interactor.requestSimpleSign(type)
            .unwrap(
                onSuccess = {
                    when (it) {
                        is Success -> {
                            session = it.data
                            // The binder receives this view model, the type and the server's code
                            // length, so the input field matches the length of the new code, for
                            // example 6.
                            bindings.bindSignConfirmation(
                                SignConfirmationBinder(
                                    this,
                                    type,
                                    it.data.codeLength
                                )
                            )
                            // Only requests made through submitCode reset the screen with the
                            // new-code message. The first request on start leaves the screen as it
                            // is.
                            if (isSuccess) {
                                reset(bindings, ShownNewCodeSentMessage.INSTANCE)
                            }
                            // The timer is restarted after every successful response, whether or
                            // not it is a Success, so the user must wait before resending again.
                            startResendTimer()
                        }

                        else -> startResendTimer()
                    }
                },
                onFailure = {
                    when (it) {
                        is ConnectionError -> sendEvent(ShowEmptyStateEvent)
                        is ApiError -> {
                            // The order of choice is: field errors first, then a dialog from title
                            // or detail, then ClearErrorEvent.
                            val fields = it.error.fields
                            val title = it.error.title
                            val detail = it.error.detail
                            if (fields != null) {
                                // For fields [{messages: ["Wrong code"]}] the text is "Wrong
                                // code". For an empty fields list it falls back to detail, and if
                                // detail is null it falls back to "".
                                val error = fields.firstOrNull()?.messages?.firstOrNull()
                                    ?: it.error.detail
                                    ?: ""
                                sendEvent(
                                    ShowErrorTextEvent(
                                        fields,
                                        StringResourceResolver.fromNullableString(
                                            error
                                        )
                                    )
                                )
                            } else {
                                // With title null and detail "Expired", a dialog with title "" and
                                // text "Expired" is shown. If both are null or empty, the error
                                // display is cleared instead.
                                val event = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title.orEmpty(),
                                            detail.orEmpty()
                                        )
                                    )
                                } else {
                                    ClearErrorEvent
                                }
                                sendEvent(event)
                            }
                        }

                        is InternalError -> Unit
                        is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                        is ServerError -> when (it.type) {
                            is NetworkError -> sendEvent(NetworkErrorEvent)
                            is TimeoutError -> sendEvent(TimeoutErrorEvent)
                            is UnknownError -> sendEvent(UnknownErrorEvent)
                        }

                        else -> Unit
                    }
                }
            )
    }

    /**
     * Any successful profile load sets the type to SMS, whatever the profile contains. The failure
     * mapping is the same as in sendConfirmation, so the same error produces the same event on
     * both calls.
     */
    private suspend fun processResult() {
        sessionRepository.getProfile().unwrap(
            onSuccess = {
                confirmation = it
                confirmationType = SimpleSignConfirmationType.SMS
            },
            onFailure = {
                when (it) {
                    is ConnectionError -> sendEvent(ShowEmptyStateEvent)
                    is ApiError -> {
                        // A non-null fields value, even an empty list, always leads to
                        // ShowErrorTextEvent, so title is only used when fields is null.
                        val fields = it.error.fields
                        val title = it.error.title
                        val detail = it.error.detail
                        if (fields != null) {
                            val error = fields.firstOrNull()?.messages?.firstOrNull()
                                ?: it.error.detail
                                ?: ""
                            sendEvent(
                                ShowErrorTextEvent(
                                    fields,
                                    StringResourceResolver.fromNullableString(
                                        error
                                    )
                                )
                            )
                        } else {
                            // A dialog is shown if either title or detail has text, and a missing
                            // part is passed as "".
                            val event = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                ShowErrorDialogEvent(
                                    ErrorEvent(
                                        title.orEmpty(),
                                        detail.orEmpty()
                                    )
                                )
                            } else {
                                ClearErrorEvent
                            }
                            sendEvent(event)
                        }
                    }

                    is InternalError -> Unit
                    is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                    is ServerError -> when (it.type) {
                        is NetworkError -> sendEvent(NetworkErrorEvent)
                        is TimeoutError -> sendEvent(TimeoutErrorEvent)
                        is UnknownError -> sendEvent(UnknownErrorEvent)
                    }

                    else -> Unit
                }
            }
        )
    }
}
