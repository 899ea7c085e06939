package app.agent.viewmodel

import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.result.DataResult
import app.settings.SessionHolder
import circuit.breaker.CacheHolder

/**
 * The agents list shown when a statement is made from a template: the user's agents, loaded
 * through the agents' cache (ServiceGraph.createApiService) when the container starts.
 */
class AgentsViewModel(
    val cacheHolder: CacheHolder,
) : ChannelViewModel(), SessionHolder {

    private val agentsState = CoroutineLaunchers.createContainer(this, AgentsState(emptyList())) {
        ResultUnwrapper(this@AgentsViewModel).unwrap(this)
    }

    override fun getSession() = agentsState

    /** Runs one load block through the holder, a thrown error coming back as a Failure. */
    suspend fun cacheHolder(block: suspend () -> Any?): DataResult<Any?> = cacheHolder.execute(block)
}
