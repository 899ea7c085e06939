/*
 * Retrofit interface for an agent's workplaces. The call is a GET of wallet/workplaces with the
 * agent_id and is_active query parameters.
 */
package app.wallet.api3

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_statements_impl.workplaces.data.model.WorkplaceResp

public interface WalletApi {
    @f_2("wallet/workplaces")
    public suspend fun getWorkplaces(
        @t_2("agent_id") agentId: String,
        @t_2("is_active") isActive: Int,
    ): Items<WorkplaceResp>
}
