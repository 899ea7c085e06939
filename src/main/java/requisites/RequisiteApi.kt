/*
 * Retrofit interface for the wallet requisites endpoints: listing, creating, deleting and marking
 * one as default. The use-case classes reach it through the repository's requisiteApi.
 */
package requisites

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.selvotec.feature_requisites_impl.data.model.RequisiteResp
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp

interface RequisiteApi {
    @GET("wallet/requisites")
    suspend fun getRequisites(): RequisitesWrapperResp

    @POST("wallet/requisites")
    suspend fun createRequisite(@Body createRequisiteReq: CreateRequisiteReq): Item<RequisiteResp>

    /**
     * Delete and set-default return nothing, so as suspend Retrofit calls they report a failed
     * response by throwing.
     */
    @DELETE("wallet/requisites/{id}")
    suspend fun deleteRequisite(@Path("id") requisiteId: Long)

    @PUT("wallet/requisites/{id}/default")
    suspend fun setDefaultRequisite(@Path("id") requisiteId: Long)
}
