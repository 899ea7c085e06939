/*
 * Retrofit service with one suspend GET for the wallet's addition page, returning MoreModulesResp
 * wrapped in Data.
 */
package app.wallet

import retrofit2.http.GET
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_more_impl.data.model.MoreModulesResp

interface MoreModulesApi {

    @GET("wallet/pages/addition")
    suspend fun fetchMoreModules(): Data<MoreModulesResp>
}
