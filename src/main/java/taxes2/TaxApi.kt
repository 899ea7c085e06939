/*
 * Declares one Retrofit suspend call that fetches a single page of tax details wrapped in Items.
 */
package taxes2

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_taxes.data.entity.TaxResp

interface TaxApi {

    @GET("wallet/taxes/details")
    suspend fun getTaxDetails(@Query("page") page: Int): Items<TaxResp>
}
