package app.withdrawal.requisite

import ru.selvotec.feature_withdrawal_impl.analytics.WithdrawalAnalytics

/** The withdrawal screens' analytics (RequisiteFactoryImpl, built by AnalyticsLazyProvider 14/15). */
interface AdsApi {
    /** A withdrawal of [amount] to a requisite of [type] went through. */
    fun sendWithdrawSucceed(type: WithdrawalAnalytics.RequisiteType, amount: Double)

    /** A withdrawal was refused with [errorMessage]. */
    fun sendWithdrawFailed(type: WithdrawalAnalytics.RequisiteType, amount: Double, errorMessage: String)
}
