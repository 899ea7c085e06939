/*
 * Runs the holder's cache DAO clear() on the IO dispatcher and hands back its result untyped, as
 * Any?.
 */
package cache2

import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheCoroutine(
    private val holder: CacheHolder
) {
    suspend fun run(): Any? {
        val dao = holder.cacheDao
        return withContext(Dispatchers.IO) {
            dao.clear()
        }
    }
}
