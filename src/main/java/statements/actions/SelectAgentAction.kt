package statements.actions

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_domain.model.Agent

/**
 * Selecting an agent stores it first, then starts the profile load and the next templates page.
 */
class SelectAgentAction(
    private val viewModel: StatementTemplatesViewModel,
    private val agent: Agent,
) {

    suspend operator fun ContextProvider.invoke() {
        dispatchAgent(agent)

        val agentId = agent.id
        // Both loads are launched separately, so neither waits for the other to finish.
        viewModel.intent(true) { ResultUnwrapper(viewModel, agentId)(this) }
        viewModel.intent(true) { LoadNextTemplatesPageEffect(viewModel)(this) }
    }
}

/**
 * Stores the picked agent; the previous agent's groups, templates, pages and vacation info are
 * dropped so that the loads start from the first page (mask 4034 keeps the other fields).
 */
internal suspend fun ContextProvider.dispatchAgent(agent: Agent) = reduce {
    StatementTemplatesState.copy(it.state as StatementTemplatesState, agent, null, emptyList<Any>(), emptyMap<Any, Any>(), null, null, false, false, false, false, 0, 0, null, 4034)
}
