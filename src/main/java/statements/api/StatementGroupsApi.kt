/*
 * Declares a Retrofit endpoint that fetches one page of statement groups, wrapped in Items, with
 * an optional include parameter.
 */
package statements.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.StatementGroupRes

interface StatementGroupsApi {

    @GET("/statements/v1/groups")
    suspend fun getStatementGroups(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("include") include: String?
    ): Items<StatementGroupRes>
}
