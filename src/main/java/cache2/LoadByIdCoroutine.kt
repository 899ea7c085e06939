/*
 * Looks up one cache entry through the holder's DAO on the IO dispatcher; a null id reaches
 * getByKey unchanged.
 */
package cache2

import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadByIdCoroutine(
    private val holder: CacheHolder,
    private val id: Long?
) {
    suspend fun run(): Any? {
        val dao = holder.cacheDao
        return withContext(Dispatchers.IO) {
            dao.getByKey(id)
        }
    }
}
