package taxiapi

import identification4.CountryApi
import retrofit2.http.GET
import ru.selvotec.core.data.entity.TaxData

/**
 * The taxi company's API of the tax-permission screen, built on the shared Retrofit in
 * ServiceFactory (case 44) and polled through CountryRepository, which takes a CountryApi.
 */
interface TaxiApi : CountryApi {
    /**
     * The user's tax data with the permission's status (RequestStatusLambda's getTaxData). The code
     * names no path for it: this one follows the app's other taxi paths.
     */
    @GET("/taxi/tax-data")
    suspend fun getTaxData(): TaxData
}
