/*
 * Declares two Retrofit suspend calls on the same countries endpoint: one filters by a search
 * string, the other by the is_frequently_used query flag.
 */
package identification4

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_user_identification_impl.data.model.CountryRes

interface CountryApi {

    @GET("/identification/v2/countries")
    suspend fun searchCountries(@Query("search") query: String): Items<CountryRes>

    @GET("/identification/v2/countries")
    suspend fun getFrequentCountries(@Query("is_frequently_used") isFrequentlyUsed: Int): Items<CountryRes>
}
