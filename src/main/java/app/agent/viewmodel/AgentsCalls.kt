package app.agent.viewmodel

import app.cache4.CacheHolder as AgentsCache
import app.config.CacheDao
import circuit.breaker.CacheHolder
import ru.selvotec.core_domain.model.Agent
import ui.CircuitBreakerStateMapper
import wallet.api.AgentsApi

/**
 * The user's agents from the holder's CacheDao (the agents API, with the agents' cache of the
 * feature store): the cached list unless it is empty or a refresh is asked for.
 */
suspend fun CacheHolder.loadAgents(forceRefresh: Boolean): List<Agent> {
    val dao = dao as CacheDao<*>
    val cache = (dao.options as AgentsCache).cache
    @Suppress("UNCHECKED_CAST")
    val cached = cache.value as List<Agent>
    if (!forceRefresh && cached.isNotEmpty()) return cached
    val agents = (dao.primary as AgentsApi).fetchMyAgents().items.orEmpty().map { CircuitBreakerStateMapper.mapAgent(it) }
    cache.value = agents
    return agents
}
