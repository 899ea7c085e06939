/*
 * Handles a payout button press. It logs analytics, reads balance data from the BALANCE module,
 * then posts either a withdrawal-open side effect or the module's withdrawal error.
 */
package app.home.viewmodel

import app.context.ContextProvider
import app.home.model.BalanceModuleModel
import com.bumptech.glide.d_2
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import java.math.BigDecimal

class PayoutClickLambda(
    private val owner: HomeViewModel,
) {
    suspend fun invoke(scope: ContextProvider) {
        owner.analyticsManager.logEvent(WorkerAnalyticsEvent.PAYOUT_BUTTON_PRESSED, null)
        // Throws IllegalStateException when there is no BALANCE module, or when its value or
        // balanceData is null.
        val balanceData =
            checkNotNull((owner.applications.find { it.moduleType == HomeModuleType.BALANCE }?.getValue() as BalanceModuleModel?)?.balanceData) { "balanceData can not be null" }
        if (balanceData.withdrawAllowed) {
            scope.postSideEffect(WithdrawalOpenAction(
                    WithdrawalSourceModel(
                        name = (scope.resolve() as HomeState).companyInfo.title,
                        balance = balanceData.balance ?: BigDecimal.ZERO,
                        null,
                    ),
                ),
            )
        } else {
            // If withdrawal is refused and there is no message, nothing is posted.
            balanceData.withdrawErrorMessage?.let { scope.postSideEffect(HomeWithdrawErrorAction(it)) }
        }
    }
}
