/*
 * Retrofit endpoint that fetches banks matching a search string through a GET banks query.
 */
package requisites

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_requisites_impl.data.model.BankResp

interface BankApi {
    @GET("banks")
    suspend fun searchBanks(@Query("search") search: String): Items<BankResp>
}
