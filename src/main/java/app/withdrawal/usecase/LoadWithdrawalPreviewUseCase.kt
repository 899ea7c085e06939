/*
 * Loads a withdrawal preview for an amount and commission, then converts the response into a
 * WithdrawalPreviewModel. When no user id is given it calls the profile endpoint instead. The
 * top-level amounts pass through unchanged. Each optional nested block (commissions, limits,
 * withdrawn) is either copied into its domain model or replaced by an all-zero default, so the
 * returned model never holds a null block. Limits go through the limits mapper held by
 * WithdrawalMapper.
 */
package app.withdrawal.usecase

import app.withdrawal.mapper.WithdrawalMapper
import ru.selvotec.feature_withdrawal_impl.data.model.WithdrawalPreviewResp
import ru.selvotec.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawnModel
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import util.AmountConverter
import withdrawal.api.WithdrawalApi
import java.math.BigDecimal

class LoadWithdrawalPreviewUseCase(
    private val api: WithdrawalApi,
    private val mapper: WithdrawalMapper,
) {
    suspend operator fun invoke(
        userId: Long?,
        amount: Long,
        commission: BigDecimal,
    ): WithdrawalPreviewModel {
        // A null userId selects getWithdrawalPreviewProfile, which takes no user id; any non-null
        // id, including zero, goes to getWithdrawalPreview.
        val resp: WithdrawalPreviewResp =
            if (userId == null) {
                api.getWithdrawalPreviewProfile(amount, commission).data
            } else {
                api.getWithdrawalPreview(userId, amount, commission).data
            }

        // These locals shadow the commission and amount parameters, so from here on both names
        // refer to the server's values, not the caller's.
        val commission = resp.commission
        val amountWithCommission = resp.amountWithCommission
        // The three amounts are used as returned.
        val amount = resp.amount

        // When the commissions block is absent, isInclude defaults to false and every numeric
        // field defaults to zero.
        val commissions =
            resp.commissions?.let {
                CommissionsModel(
                    fixedValue = it.fixedValue,
                    minValue = it.minValue,
                    isInclude = it.isInclude,
                    percentValue = it.percentValue,
                    firstDayValue = it.firstDayValue,
                    firstWeekValue = it.firstWeekValue,
                    firstMonthValue = it.firstMonthValue,
                    additional = it.additional,
                )
            }
                ?: CommissionsModel(
                    fixedValue = BigDecimal.ZERO,
                    minValue = BigDecimal.ZERO,
                    isInclude = false,
                    percentValue = BigDecimal.ZERO,
                    firstDayValue = BigDecimal.ZERO,
                    firstWeekValue = BigDecimal.ZERO,
                    firstMonthValue = BigDecimal.ZERO,
                    additional = BigDecimal.ZERO,
                )

        // Missing limits fall back to zero for every limit.
        val limits =
            resp.limits?.let {
                mapper.limits.map(it)
            } ?: LimitsModel(
                maxDay = BigDecimal.ZERO,
                maxRequest = BigDecimal.ZERO,
                minBalance = BigDecimal.ZERO,
                minRequest = BigDecimal.ZERO,
            )

        // A missing block yields all zeros, so min and
        // max are both zero.
        val withdrawn =
            resp.withdrawn?.let {
                WithdrawnModel(
                    min = it.min,
                    max = it.max,
                    allow = it.allow,
                    inProgress = it.inProgress,
                    success = it.success,
                    total = it.total,
                )
            } ?: WithdrawnModel(
                min = BigDecimal.ZERO,
                max = BigDecimal.ZERO,
                allow = BigDecimal.ZERO,
                inProgress = BigDecimal.ZERO,
                success = BigDecimal.ZERO,
                total = BigDecimal.ZERO,
            )

        // All three nested blocks are non-null here because each missing one was replaced by its
        // default above.
        return WithdrawalPreviewModel(
            commission = commission,
            amount = amount,
            amountWithCommission = amountWithCommission,
            commissions = commissions,
            limits = limits,
            withdrawn = withdrawn,
        )
    }
}
