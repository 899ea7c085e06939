/*
 * Fetches the withdrawal banner and wraps its message in a BannerResult, turning a null message
 * into an empty string.
 */
package app.withdrawal.usecase

import app.withdrawal.model.BannerResult
import withdrawal.api.WithdrawalApi

class LoadBannerUseCase(
    private val api: WithdrawalApi,
) {
    suspend operator fun invoke(): BannerResult {
        val resp = api.getWithdrawalBanner().data
        return BannerResult(
            message = resp.message.orEmpty(),
        )
    }
}
