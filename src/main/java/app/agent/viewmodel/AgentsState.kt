package app.agent.viewmodel

import ru.selvotec.core_domain.model.Agent

/** The agents screen's state: the user's agents, as the list screen shows them. */
data class AgentsState(@JvmField val agents: List<Agent>)

/** The agents' state under the name the agent lookup resolves it by. */
typealias AgentsResponse = AgentsState

/** The user picked an agent: the screen hands it back to the statement being created. */
class AgentSelectedEffect(@JvmField val agent: Agent)
