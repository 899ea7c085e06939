/*
 * Runs the deletion between loading on and off, and logs the raw result before branching. Success
 * and failure take different routes. Success disables messaging and posts an effect through the
 * scope. Every failure goes to the view model, either through owner.emit or through one of its
 * show-error methods. Each error kind leads to at most one UI call, and InternalError leads to
 * none.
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
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResourceResolver
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowRetryEvent
import events.ShowRetryEvent as ShowServiceUnavailableEvent

/**
 * Deletes the account (the confirmed deletion, ProfileViewModel.onDeleteConfirmed), then maps
 * each result or error kind onto one UI event or effect: back to sign-in once it is gone.
 */
class UnwrapResultContinuation(private val owner: ProfileViewModel) {
    /**
     * Needs a ContextProvider scope, because loading and side effects are posted through it rather
     * than through the owner.
     */
    suspend operator fun invoke(scope: ContextProvider) {
        scope.setLoading(true)
        val result = owner.profileRepo.deleteProfile()
        LoggingTree.log("BaseOrbitViewModel", "unwrap: result ", result)
        when (result) {
            is Success -> {
                // Messaging is switched off before the effect is posted.
                // ActionCompletedEffect(true) marks the deletion path, while the logout path posts
                // false.
                owner.messagingWrapper.setEnabled(false)
                scope.postSideEffect(ActionCompletedEffect(true))
            }
            is Failure -> {
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val model = errorResult.error
                        val validationFields = model.fields
                        if (validationFields != null) {
                            // Takes the first message of the first validation field. If the field
                            // list is empty, or the first field has null or no messages, it falls
                            // back to model.detail and then to an empty string. For example,
                            // fields [] with detail "Invalid" gives "Invalid".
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
                            // A dialog needs text in either the title or the detail, and the blank
                            // one becomes an empty string. For example, a null title with detail
                            // "Try later" shows an untitled dialog. If both are empty, the error
                            // is cleared instead.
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
        // Runs only when deleteProfile() returns normally; if it throws, loading stays set to true.
        scope.setLoading(false)
    }
}
