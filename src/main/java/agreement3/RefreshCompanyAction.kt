/*
 * Records a confirmation in viewModel.agreementAnalytics, performs a navigation refresh on
 * viewModel.router, then checks authorization through viewModel.authInteractor. A failed check is
 * mapped to the same error events and handlers as in LoadCompanyAction. A successful check
 * disables messaging and posts NavigateToAuthEffect.
 */
package agreement3

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.navigation.NavigationRefreshEvent
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import ru.selvotec.core_utils.fromNullableString

class RefreshCompanyAction(
    private val viewModel: AgreementSigningViewModel
) {

    suspend operator fun invoke(scope: ContextProvider) {
        // Runs before the authorization check, so the confirmation is recorded whatever the check
        // returns.
        viewModel.agreementAnalytics.emitConfirmation(true)
        // The refresh event is built from the same router that performs it, and it also runs
        // regardless of the authorization result.
        viewModel.router.perform(
            NavigationRefreshEvent(viewModel.router)
        )

        // Only Failure and Success are acted on; an InternalError, an unlisted ServerError type or
        // any other result is ignored.
        when (
            val result = viewModel.authInteractor.checkAuthorization()
        ) {
            is Failure<*> ->
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val errorModel = errorResult.error
                        val fields = errorModel.fields
                        val detail = errorModel.detail

                        // Field errors win over title and detail; an empty field list still lands
                        // here and shows the detail or an empty string.
                        if (fields != null) {
                            // For example, a first field with messages "A" and "B" gives the text
                            // "A"; if it has no messages, the detail is used.
                            val text = fields.firstOrNull()
                                ?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.launchTask(
                                ShowErrorTextEvent(fields, fromNullableString(text))
                            )
                        } else if (errorModel.title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                            // With no fields and no text in either title or detail, nothing is
                            // left to show, so the error is cleared.
                            viewModel.launchTask(ClearErrorEvent)
                        } else {
                            // A null title or detail is passed as an empty string.
                            viewModel.launchTask(
                                ShowErrorDialogEvent(
                                    ErrorEvent(errorModel.title ?: "", detail ?: "")
                                )
                            )
                        }
                    }

                    is ConnectionError -> viewModel.launchTask(ShowEmptyStateEvent)
                    is ServerError ->
                        when (errorResult.type) {
                            is NetworkError -> viewModel.onNetworkUnavailable()
                            is TimeoutError -> viewModel.onTimeout()
                            is UnknownError -> viewModel.onUnknownError()
                            else -> { /* do nothing */ }
                        }

                    is InternalError -> { /* do nothing */ }
                    is CircuitBreakerError -> viewModel.launchTask(ShowRetryEvent)
                }

            is Success<*> -> {
                // The messaging flag is reset before the sign-in screen is opened, so whatever runs
                // next sees messaging as not started.
                viewModel.messagingWrapper.isEnabled = false
                scope.postSideEffect(
                    NavigateToAuthEffect
                )
            }

            else -> { /* do nothing */ }
        }
    }
}
