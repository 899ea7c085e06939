/*
 * Retrofit interface for the wallet withdrawal endpoints: a banner, settings, limits, a preview
 * and the submit call. Preview and submit each exist in two forms, one keyed by balance id and one
 * for the profile balance, which has no balance id in its path.
 */
package withdrawal.api

import retrofit2.http.GET as ApiPath
import retrofit2.http.POST as ApiPost
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam
import app.network.callbacks.ApiResult
import java.math.BigDecimal
import kotlin.Unit
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_withdrawal_impl.data.model.BannerResp
import ru.selvotec.feature_withdrawal_impl.data.model.LimitsResp
import ru.selvotec.feature_withdrawal_impl.data.model.WithdrawalPreviewResp
import ru.selvotec.feature_withdrawal_impl.data.model.WithdrawalSettingsResp

public interface WithdrawalApi {
    /**
     * ApiPath is Retrofit's GET under an alias, and ApiPost is POST.
     */
    @ApiPath("wallet/banners/withdrawal")
    public suspend fun getWithdrawalBanner(): Data<BannerResp>

    @ApiPath("wallet/balances/{balance_id}/withdraw/{requisite_id}/settings")
    public suspend fun getWithdrawalSettings(
        @PathParam("balance_id") balanceId: Long,
        @PathParam("requisite_id") requisiteId: Long,
    ):
            Data<WithdrawalSettingsResp>

    @ApiPath("wallet/balances/{balance_id}/limits")
    public suspend fun getWithdrawalLimits(@PathParam("balance_id") balanceId: Long):
            Data<LimitsResp>

    @ApiPost("wallet/profile/balance/withdraw/{requisite_id}")
    public suspend fun postWithdrawalProfile(
        @PathParam("requisite_id") requisiteId: Long,
        @QueryParam("amount") amount: BigDecimal,
    ): ApiResult<Unit>

    /**
     * This call shares its path with getWithdrawalPreview, and only the POST method separates
     * submitting from previewing. The amount goes as a query parameter, not a body.
     */
    @ApiPost("wallet/balances/{balance_id}/withdraw/{requisite_id}")
    public suspend fun postWithdrawal(
        @PathParam("balance_id") balanceId: Long,
        @PathParam("requisite_id") requisiteId: Long,
        @QueryParam("amount") amount: BigDecimal,
    ): ApiResult<Unit>

    @ApiPath("wallet/profile/balance/withdraw/{requisite_id}")
    public suspend fun getWithdrawalPreviewProfile(
        @PathParam("requisite_id") requisiteId: Long,
        @QueryParam("amount") amount: BigDecimal,
    ): Data<WithdrawalPreviewResp>

    /**
     * Only this amount is nullable; Retrofit omits a null query parameter, so the preview can be
     * requested without an amount.
     */
    @ApiPath("wallet/balances/{balance_id}/withdraw/{requisite_id}")
    public suspend fun getWithdrawalPreview(
        @PathParam("balance_id") balanceId: Long,
        @PathParam("requisite_id") requisiteId: Long,
        @QueryParam("amount") amount: BigDecimal?,
    ): Data<WithdrawalPreviewResp>
}
