package cacheload

import app.config.CacheDao
import ru.selvotec.core_domain.model.Agent
import ui.CircuitBreakerStateMapper
import wallet.api.AgentsApi

/** The user's agents from the dao's agents API (CacheLoadSuspend's load). */
class CacheLoadBlock(private val dao: CacheDao<*>) : suspend () -> List<Agent> {
    override suspend fun invoke(): List<Agent> =
        (dao.api as AgentsApi).fetchMyAgents().items.orEmpty().map { CircuitBreakerStateMapper.mapAgent(it) }
}
