/*
 * Finds the agent with the given id among the agents resolved from the context and posts it as an
 * AgentSelectedEffect side effect.
 */
package app.agent.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class AgentLookup(
    private val agentId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(context: ContextProvider) {
        // The non-null assertion throws if no agent has a matching id, so no side effect is posted
        // in that case.
        val agent = context.resolve<AgentsResponse>().agents
            .firstOrNull { it.id == agentId }!!
        context.postSideEffect(AgentSelectedEffect(agent))
    }
}
