/*
 * Retrofit GET of wallet/agents/my, suspending until the Items of AgentRes arrive.
 */
package wallet.api

import retrofit2.http.GET as ApiPath
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.Items

interface AgentsApi {
    @ApiPath("wallet/agents/my")
    suspend fun fetchMyAgents(): Items<AgentRes>
}
