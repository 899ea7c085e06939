/*
 * Transfers the entered amount from sourceBalance to the view model's balance and maps the result
 * to state, navigation and error handlers. Loading is posted before the transfer and Content after
 * the result is handled. Success shows the result for the balance argument; failures branch by
 * error type, with API errors reported to analytics before an info message opens.
 */
package app.replenishment.presentation

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.info2.InfoMessages.create as createInfoMessage
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResourceResolver.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import taxi.caspiy.R
import timber.log.Timber
import auth.presentation.ReplenishmentMappingKt as ReplenishmentSourceMapper

internal suspend fun ReplenishmentViewModel.SubmitReplenishmentLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>,
    balance: ReplenishmentSource.Balance
) {
    // Throws IllegalStateException when amountModel or its value is null, before Loading is
    // posted.
    val amount = amountModel?.value ?: error("amount can not be null")
    syntax.postState(ReplenishmentState::Loading)

    // this.balance is the view model's property, not the balance parameter, which is used only for
    // display and analytics.
    val result = transfer(sourceBalance.id, this.balance.id, amount)
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success<*> -> {
            // The success value is read as a String and shown as the result text.
            syntax.showSuccess(balance, amount, fromNullableString(result.value as String))
        }

        is Failure<*> -> when (val error = result.errorResult) {
            is ApiError -> {
                // Prefers the message from extractAmountError; otherwise falls back to the error
                // detail, or an empty string if the detail is null.
                var message = extractAmountError(error.error)
                if (message == null) {
                    message = error.error.detail.orEmpty()
                }

                analytics.reportFailure(
                    ReplenishmentSourceMapper.toAnalyticsSource(balance),
                    amount.toDouble(),
                    message
                )

                val infoMessage = createInfoMessage(
                    fromNullableInt(R.string.replenishment_title),
                    fromNullableInt(R.string.replenishment_failure_result_message_title),
                    fromNullableString(message)
                )
                // Posted as a side effect, so the screen navigates to the info message.
                syntax.postSideEffect(NavigatedToInfoMessage(infoMessage))
            }

            is ConnectionError -> showError(ShowEmptyStateEvent)
            is ServerError -> when (error.type) {
                is NetworkError -> onNetworkUnavailable()
                is TimeoutError -> onTimeout()
                is UnknownError -> onUnknownError()
            }

            is InternalError -> Unit
            is CircuitBreakerError -> showError(ShowRetryEvent)
        }

        is Idle<*> -> Unit
    }

    syntax.postState(ReplenishmentState::Content)
}
