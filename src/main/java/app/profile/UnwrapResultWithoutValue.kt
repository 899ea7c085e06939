/*
 * Logs out on a ContextProvider scope. It switches loading on, removes the stored session, awaits
 * owner.authInteractor.checkAuthorization(), then logs the result and maps it to one UI outcome.
 * Success disables messaging and posts ActionCompletedEffect(false). Failures go through the same
 * error mapping as the deletion flow, either emitting through the owner or calling one of its
 * show-error methods.
 */
package app.profile

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.polling.LoggingTree
import app.result.Failure
import app.result.Success
import app.payment.ui.ErrorEvent
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResourceResolver
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowRetryEvent
import events.ShowRetryEvent as ShowServiceUnavailableEvent

/**
 * Implements suspend (ContextProvider) -> Unit, so an instance can be passed or stored wherever
 * such a suspend function is expected.
 */
class UnwrapResultWithoutValue(private val owner: ProfileViewModel) : suspend (ContextProvider) -> Unit {
    /** The (view model, completion) form that ProfileLogoutAction 0 (the logout row) starts it in. */
    constructor(owner: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(scope: ContextProvider) {
        scope.setLoading(true)
        // The session is cleared before the logout call and stays cleared even if the call fails.
        owner.profileRepo.sessionRepository.removeAll()
        val result = owner.authInteractor.checkAuthorization()
        LoggingTree.log("BaseOrbitViewModel", "unwrap: result ", result)
        when (result) {
            is Success -> {
                owner.messagingWrapper.setEnabled(false)
                // Messaging is switched off first. Passing false here separates logout from the
                // deletion path, which posts true.
                scope.postSideEffect(ActionCompletedEffect(false))
            }
            is Failure -> {
                // Each error kind maps to one UI call. ServerError is split further by its type,
                // and InternalError leaves the screen unchanged apart from loading being cleared
                // afterwards.
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val model = errorResult.error
                        val validationFields = model.fields
                        if (validationFields != null) {
                            // The shown message comes from the first validation field's first
                            // message, else from model.detail, else an empty string. A non-null
                            // but empty field list still reaches these fallbacks.
                            val message = validationFields
                                .firstOrNull()
                                ?.messages
                                ?.firstOrNull()
                                ?: model.detail
                                ?: ""
                            owner.emit(
                                ShowRetryEvent(
                                    validationFields = validationFields,
                                    message = StringResourceResolver.fromNullableString(message)
                                )
                            )
                        } else {
                            val title = model.title
                            val detail = model.detail
                            // Text in either the title or the detail is enough for a dialog. For
                            // example, title "Error" with a null detail shows that title with an
                            // empty message. If both are empty, ClearErrorEvent is emitted.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                owner.emit(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                owner.emit(ClearErrorEvent)
                            }
                        }
                    }
                    is ConnectionError -> owner.emit(ShowEmptyStateEvent)
                    is ServerError -> when (errorResult.type) {
                        is NetworkError -> owner.showNetworkError()
                        is TimeoutError -> owner.showTimeoutError()
                        is UnknownError -> owner.showUnknownError()
                    }
                    is InternalError -> Unit
                    is CircuitBreakerError -> owner.emit(ShowServiceUnavailableEvent)
                }
            }
        }
        // Skipped if the logout call throws, which leaves loading set to true.
        scope.setLoading(false)
    }
}
