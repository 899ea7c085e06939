/*
 * Reads the cached range from fromId to toId through the holder's DAO on the IO dispatcher.
 * Because it implements the suspend function type, an instance can be invoked directly, and null
 * bounds reach getRange as given.
 */
package cache2

import app.applications.ApplicationsWrapperModel
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRangeCoroutine(
    private val holder: CacheHolder,
    private val fromId: Long?,
    private val toId: Long?
) : suspend () -> ApplicationsWrapperModel {
    override suspend fun invoke(): ApplicationsWrapperModel {
        val dao = holder.cacheDao
        return withContext(Dispatchers.IO) {
            dao.getRange(fromId, toId)
        }
    }
}
