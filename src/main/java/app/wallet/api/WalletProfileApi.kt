/*
 * Declares Retrofit calls on the wallet/profile path: POST sends a profile, GET reads one for a
 * company and DELETE removes it.
 */
package app.wallet.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_profile_api.data.model.ProfileReq
import ru.selvotec.feature_profile_api.data.model.ProfileResp

interface WalletProfileApi {

    @POST("wallet/profile")
    suspend fun postProfile(
        @Body profileReq: ProfileReq
    ) : Item<ProfileResp>

    @GET("wallet/profile")
    suspend fun getProfile(
        @Query("company_id") companyId: Long?
    ) : Item<ProfileResp>

    /**
     * Returns the raw Response, so callers read the status themselves; there is no body to parse.
     */
    @DELETE("wallet/profile")
    suspend fun deleteProfile() : Response<Unit>
}
