/*
 * Handles a press of the payout button by logging it and reading the balance held by the view
 * model. If withdrawal is allowed, it navigates to the withdrawal screen with a source built from
 * that balance. Otherwise it emits the balance's refusal message.
 */
package app.balances.details

import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import app.context.ContextProvider

class PayoutClickHandler(private val viewModel: WithdrawalViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        viewModel.analyticsManager.logEvent(WorkerAnalyticsEvent.PAYOUT_BUTTON_PRESSED, null)

        // Throws IllegalStateException while no balance is stored, and then nothing below runs.
        val balanceModel = checkNotNull(viewModel.balance) { "balance can not be null" }

        if (balanceModel.isWithdrawalAllowed) {
            val source = WithdrawalSourceModel(
                balanceModel.title,
                balanceModel.balance,
                balanceModel.id
            )
            context.emit(NavigatedToWithdrawalEvent(source))
        } else {
            val message = balanceModel.withdrawalNotAllowedMessage
            context.emit(
                MessageGivenEvent(
                    StringResourceResolver.fromNullableString(message?.title),
                    StringResourceResolver.fromNullableString(message?.description)
                )
            )
        }
    }
}
