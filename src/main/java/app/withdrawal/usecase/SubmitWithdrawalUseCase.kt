/*
 * Submits a withdrawal, sending it to the profile endpoint when userId is null and to the user
 * endpoint otherwise, and returns the API's ApiResult unchanged.
 */
package app.withdrawal.usecase

import app.network.callbacks.ApiResult
import withdrawal.api.WithdrawalApi
import java.math.BigDecimal

class SubmitWithdrawalUseCase(
    private val api: WithdrawalApi,
) {
    suspend operator fun invoke(
        userId: Long?,
        amount: Long,
        commission: BigDecimal,
    ): ApiResult<Unit> {
        if (userId == null) {
            return api.postWithdrawalProfile(amount, commission)
        }
        return api.postWithdrawal(userId, amount, commission)
    }
}
