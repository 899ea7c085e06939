/*
 * Declares a Retrofit interface for contractor acts with three suspend GET calls: a paged list
 * filtered by status, a count summary, and one act fetched by its id.
 */
package app.acts2

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_documents_impl.acts.data.model.ActRes
import ru.selvotec.feature_documents_impl.acts.data.model.ActsInfoRes

interface ActsApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null status requests the
     * page without a status filter.
     */
    @GET("acts/api/contractor/acts")
    suspend fun getContractorActs(
        @Query("status") status: String?,
        @Query("page") page: Int
    ): Items<ActRes>

    @GET("acts/api/contractor/acts/count")
    suspend fun getActsCount(): Data<ActsInfoRes>

    @GET("acts/api/contractor/acts/{id}")
    suspend fun getActById(
        @Path("id") id: String
    ): Item<ActRes>
}
