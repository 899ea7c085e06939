package app.agent.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2

class AgentLookup(
    private val agentId: String,
) {

    suspend fun select(context: ContextProvider) {
        // Throws if no agent in the resolved response has this id.
        val agent = context.resolve<AgentsResponse>().agents
            .firstOrNull { it.id == agentId }!!
        d_2.t0(context, AgentSelectedEffect(agent))
    }
}
