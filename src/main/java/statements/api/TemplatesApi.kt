/*
 * Declares Retrofit endpoints for statement templates: a paged list filtered by group, agent and a
 * without_system flag, and one template fetched by id.
 */
package statements.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes

interface TemplatesApi {

    /**
     * Retrofit leaves null groupIds or agentId out of the query, while withoutSystem is an Int and
     * is always sent.
     */
    @GET("/statements/v1/templates")
    suspend fun getTemplates(
        @Query("group_id") groupIds: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("agent_id") agentId: String?,
        @Query("without_system") withoutSystem: Int
    ): Items<TemplateRes>

    @GET("/statements/v1/templates/{id}")
    suspend fun getTemplate(
        @Path("id") id: String,
        @Query("include") include: String?
    ): Item<TemplateRes>
}
