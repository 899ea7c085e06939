/*
 * Runs the requests behind a sign confirmation screen and turns each outcome into Orbit state
 * changes, side effects or events. Each suspend handler runs one request through
 * `interactor.execute` or `profileSource.getProfile`, logs the raw result with Timber, then
 * branches on Success, Pending and Failure. All four handlers ignore Pending and InternalError
 * results. A ServerError is passed to one of three `ErrorAction` objects, picked by its type, and
 * each handler uses its own integer arguments. State lives in the container, and `onCreate` runs
 * `SignConfirmationOnCreate` when the container is created.
 */
package app.signconfirm.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle as Pending
import app.result.Success
import circuit.breaker.CacheHolder
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import events.ShowUnknownErrorEvent
import logging.LogFormat
import timber.log.Timber
import otp.BaseOtpConfirmationViewModel
import otp.OtpConfirmationState as DocumentsRemoteSource
import otp.EnabledState as ResendLabel
import polling.RequestContinuation as FetchContinuation
import polling.PollActivationContinuation
import polling.RequestContinuation
import profile.session.NotificationRepository as ProfileSourceImpl
import profile.session.NotificationRepository as ProfileSource
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString as asResourceString
import taxi.caspiy.R
import app.payment.ui.ErrorEvent as ErrorDialogModel
import g5.Closeables
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import app.signconfirm.viewmodel.ConfirmAction as SignConfirmationOnCreate

/**
 * `interactor` runs every continuation-based request here: the two `RequestContinuation` calls and
 * the `PollActivationContinuation` call.
 */
class SignConfirmationViewModel(
    private val interactor: CacheHolder,
    profileSource: ProfileSourceImpl,
) : BaseOtpConfirmationViewModel() {

    /**
     * Both import aliases name `NotificationRepository`, so this field keeps the constructor
     * argument as it is, with no conversion.
     */
    private val profileSource: ProfileSource = profileSource

    /**
     * The initial state is built from 6, an empty string resource and a `ResendLabel` that wraps
     * the inherited `resendTimer`. The `onCreate` object is cast to the Orbit `SimpleSyntax`
     * lambda type so that the container accepts it as its creation block.
     */
    override val container = container<DocumentsRemoteSource, AuthResult>(
        initialState = DocumentsRemoteSource(6, StringResource.Empty, ResendLabel(resendTimer)),
        onCreate = SignConfirmationOnCreate(this, null) as suspend SimpleSyntax<DocumentsRemoteSource, AuthResult>.() -> Unit,
    )

    /**
     * This works like `submitCode`, with two differences. An ApiError posts a `ShowErrorMessage`
     * side effect with only the body title, or "" when the title is null. ConnectionError,
     * ServerError, CircuitBreakerError and unmatched failures also call `fallback`.
     */
    suspend fun handleConfirmationResult(contextProvider: ContextProvider) {
        val result = interactor.execute(RequestContinuation(interactor, null))
        // `fallback` is defined once because four branches call it. Each call starts a new Orbit
        // intent that invokes `ResetFilterUseCase` on that intent's syntax scope.
        val fallback = { intent { ResetFilterUseCase()(this) } }
        val logger = Timber.Forest
        // Logging happens before the branch, so every outcome is recorded, including Pending.
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> startResendTimer()
            is Pending -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> contextProvider.postSideEffect(ShowErrorMessage(error.error.title ?: ""),
                )

                is ConnectionError -> {
                    // `fallback` is called before the empty-state event is sent, and the
                    // CircuitBreakerError branch keeps the same order.
                    fallback()
                    sendEvent(ShowEmptyStateEvent)
                }

                is ServerError -> {
                    // All three actions are built up front, but at most one runs. An `error.type`
                    // that matches none of them runs nothing here.
                    val onTimeout = ErrorAction(this, 0)
                    val onUnknown = ErrorAction(this, 1)
                    val onNetwork = ErrorAction(this, 2)
                    when (error.type) {
                        is NetworkError -> onNetwork()
                        is TimeoutError -> onTimeout()
                        is UnknownError -> onUnknown()
                        else -> {}
                    }
                    // This runs whether or not `error.type` matched one of the three cases.
                    fallback()
                }

                is InternalError -> {}
                is CircuitBreakerError -> {
                    fallback()
                    sendEvent(ShowRetryEvent)
                }

                else -> fallback()
            }
        }
    }

    /**
     * This loads the profile and sets a confirmation title from the phone number. Its failure
     * mapping matches `requestCode` and `submitCode`, except for the `ErrorAction` arguments.
     */
    suspend fun handleResult(contextProvider: ContextProvider) {
        val result = profileSource.getProfile()
        val logger = Timber.Forest
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // The `!!` throws a NullPointerException if a Success carries null data.
                val data = result.data!!
                val formattedPhone = Closeables.formatPhone(data.phone)
                // domestic +7 numbers get their own title
                val titleId = when {
                    // For example, "+77011234567" has 12 characters and gets the first title.
                    // "+7701123456" (11 characters) and any number with another prefix get the
                    // international title. The number is formatted either way.
                    data.phone.startsWith("+7") && data.phone.length == 12 ->
                        R.string.astral_sign_confirmation_title

                    else -> R.string.astral_sign_confirmation_international_title
                }

                contextProvider.reduce(ShowConfirmationTitle(titleId, formattedPhone))
            }

            is Pending -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.error
                    val fields = body.fields
                    val detail = body.detail
                    // A non-null `fields` wins even when the list is empty. In that case
                    // `firstOrNull` yields null, so the message falls back to `detail`, then to
                    // "". An example is `fields = []` with `detail = null`, which sends
                    // `ShowErrorTextEvent` with an empty message.
                    if (fields != null) {
                        val errorMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        sendEvent(ShowErrorTextEvent(fields, errorMessage.asResourceString()))
                    } else {
                        val title = body.title
                        // The dialog appears when either title or detail has text, and a missing
                        // part becomes "". When both are null or empty, the unknown-error event is
                        // sent instead.
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            sendEvent(ShowErrorDialogEvent(ErrorDialogModel(title ?: "", detail ?: "")))
                        } else {
                            sendEvent(ShowUnknownErrorEvent)
                        }
                    }
                }

                is ConnectionError -> sendEvent(ShowEmptyStateEvent)

                is ServerError -> {
                    val onTimeout = ErrorAction(this, 4)
                    val onUnknown = ErrorAction(this, 5)
                    val onNetwork = ErrorAction(this, 6)
                    when (error.type) {
                        is NetworkError -> onNetwork()
                        is TimeoutError -> onTimeout()
                        is UnknownError -> onUnknown()
                        else -> {}
                    }
                }

                is InternalError -> {}
                is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                else -> {}
            }
        }
    }

    /**
     * This sends `message` through `PollActivationContinuation`. A Success can still mean
     * rejection: the status value decides between marking the code invalid and proceeding.
     */
    override suspend fun requestCode(message: String, contextProvider: ContextProvider) {
        val result = interactor.execute(PollActivationContinuation(interactor, message, null))
        val logger = Timber.Forest
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> when {
                // The match is exact and case-sensitive. Any other status, such as "Error" or
                // "ok", posts `ProceedEffect.INSTANCE`.
                result.data.status.value == "error" ->
                    contextProvider.reduce(ErrorCodeEffect.INVALID)

                else -> contextProvider.postSideEffect(ProceedEffect.INSTANCE)
            }

            is Pending -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.error
                    val fields = body.fields
                    val detail = body.detail
                    if (fields != null) {
                        val errorMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        sendEvent(ShowErrorTextEvent(fields, errorMessage.asResourceString()))
                    } else {
                        val title = body.title
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            sendEvent(ShowErrorDialogEvent(ErrorDialogModel(title ?: "", detail ?: "")))
                        } else {
                            sendEvent(ShowUnknownErrorEvent)
                        }
                    }
                }

                is ConnectionError -> sendEvent(ShowEmptyStateEvent)

                is ServerError -> {
                    // These are the same three handlers as in the other methods, built with this
                    // method's own integer arguments.
                    val onTimeout = ErrorAction(this, 26)
                    val onUnknown = ErrorAction(this, 27)
                    val onNetwork = ErrorAction(this, 28)
                    when (error.type) {
                        is NetworkError -> onNetwork()
                        is TimeoutError -> onTimeout()
                        is UnknownError -> onUnknown()
                        else -> {}
                    }
                }

                is InternalError -> {}
                is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                else -> {}
            }
        }
    }

    /**
     * `FetchContinuation` is an import alias of `RequestContinuation`, so this runs the same
     * request type as `handleConfirmationResult`. It differs only in how failures are handled,
     * since it never calls `fallback`.
     */
    override suspend fun submitCode(contextProvider: ContextProvider) {
        val result = interactor.execute(FetchContinuation(interactor, null))
        val logger = Timber.Forest
        logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        // A Success calls `startResendTimer`, just as `handleConfirmationResult` does.
        when (result) {
            is Success -> startResendTimer()
            is Pending -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.error
                    val fields = body.fields
                    val detail = body.detail
                    // The `fields`, title and detail precedence here is the same as in
                    // `handleResult` and `requestCode`.
                    if (fields != null) {
                        val errorMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        sendEvent(ShowErrorTextEvent(fields, errorMessage.asResourceString()))
                    } else {
                        val title = body.title
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            sendEvent(ShowErrorDialogEvent(ErrorDialogModel(title ?: "", detail ?: "")))
                        } else {
                            sendEvent(ShowUnknownErrorEvent)
                        }
                    }
                }

                is ConnectionError -> sendEvent(ShowEmptyStateEvent)

                is ServerError -> {
                    // Again, only the `ErrorAction` that matches `error.type` runs, and unmatched
                    // types are dropped silently.
                    val onTimeout = ErrorAction(this, 8)
                    val onUnknown = ErrorAction(this, 9)
                    val onNetwork = ErrorAction(this, 10)
                    when (error.type) {
                        is NetworkError -> onNetwork()
                        is TimeoutError -> onTimeout()
                        is UnknownError -> onUnknown()
                        else -> {}
                    }
                }

                is InternalError -> {}
                is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                else -> {}
            }
        }
    }
}
