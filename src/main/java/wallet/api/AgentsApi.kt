package wallet.api

import app.annotations.ascii.ApiPath
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.Items

/**
 * Endpoint listing the agents attached to the current wallet user.
 */
interface AgentsApi {
    @ApiPath("wallet/agents/my")
    suspend fun fetchMyAgents(): Items<AgentRes>
}
