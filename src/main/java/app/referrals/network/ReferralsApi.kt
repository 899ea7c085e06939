/*
 * Declares Retrofit calls for referral settings, lines, invitees and inviter, each a suspending
 * GET returning either a single item or a list wrapper.
 */
package app.referrals.network

import retrofit2.http.GET as ApiPath
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_referrals.data.model.InviteeResp
import ru.selvotec.feature_referrals.data.model.InviterResp
import ru.selvotec.feature_referrals.data.model.LineResp
import ru.selvotec.feature_referrals.data.model.SettingsResp

interface ReferralsApi {

    @ApiPath("taxi/referrals/settings")
    suspend fun getReferralSettings(): Item<SettingsResp>

    @ApiPath("taxi/referrals/lines")
    suspend fun getReferralLines(): Items<LineResp>

    /**
     * When page, per_page or status is null, Retrofit leaves it out of the URL, but line is always
     * sent.
     */
    @ApiPath("taxi/referrals/invitees")
    suspend fun getReferralInvitees(
        @Query("line") line: Int,
        @Query("page") page: Int?,
        @Query("per_page") pageSize: Int?,
        @Query("status") status: String?
    ): Items<InviteeResp>

    /**
     * Fetches the inviter for a single referral line, passed as a query parameter.
     */
    @ApiPath("taxi/referrals/inviter")
    suspend fun getReferralInviter(
        @Query("line") line: Int
    ): Item<InviterResp>

}
