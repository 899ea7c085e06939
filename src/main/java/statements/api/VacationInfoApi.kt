/*
 * Declares a Retrofit endpoint returning vacation info for one employee and agent pair.
 */
package statements.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.VacationInfoRes

interface VacationInfoApi {

    /**
     * Without a leading slash, this path resolves against the base URL's path, unlike the groups
     * and templates paths.
     */
    @GET("vacations/v1/employees/{employeeId}/agents/{agentId}")
    suspend fun getVacationInfo(
        @Path("employeeId") employeeId: String,
        @Path("agentId") agentId: String
    ): Item<VacationInfoRes>
}
