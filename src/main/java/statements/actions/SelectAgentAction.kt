package statements.actions

import app.context.ContextProvider
import ru.selvotec.core_domain.model.Agent

/**
 * Selecting an agent stores it first, then starts the profile load and the next templates page.
 */
class SelectAgentAction(
    private val viewModel: StatementTemplatesViewModel,
    private val agent: Agent,
) {

    suspend operator fun ContextProvider.invoke() = contextScope {
        dispatchAgent(agent)

        val agentId = agent.id
        // Both loads are launched separately, so neither waits for the other to finish.
        viewModel.launch { ResultUnwrapper(viewModel, agentId) }
        viewModel.launch { LoadNextTemplatesPageEffect(viewModel) }
    }
}
