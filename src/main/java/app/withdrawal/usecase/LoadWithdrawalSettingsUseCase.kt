/*
 * Loads withdrawal settings for a user and amount, then copies the response's commissions, limits
 * and withdrawn blocks into a WithdrawalSettingsModel. Unlike the preview load, it supplies no
 * fallback values and reads each block directly. Limits go through the limits mapper held by
 * WithdrawalMapper.
 */
package app.withdrawal.usecase

import app.withdrawal.mapper.WithdrawalMapper
import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalSettingsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel
import withdrawal.api.WithdrawalApi

class LoadWithdrawalSettingsUseCase(
    private val api: WithdrawalApi,
    private val mapper: WithdrawalMapper,
) {
    suspend operator fun invoke(
        userId: Long,
        amount: Long,
    ): WithdrawalSettingsModel {
        val resp = api.getWithdrawalSettings(userId, amount).data

        // Commissions and withdrawn are copied field by field under the same names, while limits
        // are the only block that is mapped.
        return WithdrawalSettingsModel(
            commissions =
                CommissionsModel(
                    fixedValue = resp.commissions.fixedValue,
                    minValue = resp.commissions.minValue,
                    isInclude = resp.commissions.isInclude,
                    percentValue = resp.commissions.percentValue,
                    firstDayValue = resp.commissions.firstDayValue,
                    firstWeekValue = resp.commissions.firstWeekValue,
                    firstMonthValue = resp.commissions.firstMonthValue,
                    additional = resp.commissions.additional,
                ),
            limits = mapper.limits.map(data = resp.limits),
            withdrawn =
                WithdrawnModel(
                    min = resp.withdrawn.min,
                    max = resp.withdrawn.max,
                    allow = resp.withdrawn.allow,
                    inProgress = resp.withdrawn.inProgress,
                    success = resp.withdrawn.success,
                    total = resp.withdrawn.total,
                ),
        )
    }
}
