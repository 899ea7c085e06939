/*
 * Retrofit endpoints for the home page: list module types, fetch details for named modules, and
 * mark banners viewed.
 */
package app.home.modules

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_home.data.model.HomeModulesResp
import ru.selvotec.feature_home.data.model.HomeModulesTypesResp

interface HomeModulesApi {

    @GET("wallet/pages/home/modules")
    suspend fun fetchModuleTypes(): Data<HomeModulesTypesResp>

    /**
     * The modules query takes a single string; HomeModulesLoader passes one type's value.
     */
    @GET("wallet/pages/home/modules/info")
    suspend fun fetchModulesInfo(
        @Query("modules")
        modules: String,
    ): Data<HomeModulesResp>

    @POST("wallet/banners/system/viewed")
    suspend fun markBannersViewed()

}
