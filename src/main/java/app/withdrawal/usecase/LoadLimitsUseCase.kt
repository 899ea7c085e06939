/*
 * Fetches withdrawal limits for one user and passes the response's data through LimitsMapper to
 * get a LimitsModel.
 */
package app.withdrawal.usecase

import app.withdrawal.mapper.LimitsMapper
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import withdrawal.api.WithdrawalApi

class LoadLimitsUseCase(
    private val api: WithdrawalApi,
    private val mapper: LimitsMapper,
) {
    suspend operator fun invoke(userId: Long): LimitsModel {
        val data = api.getWithdrawalLimits(userId).data
        return mapper.map(data)
    }
}
