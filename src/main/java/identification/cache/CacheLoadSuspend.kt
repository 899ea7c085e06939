/*
 * Loads through the cache. It casts the holder's dao to CacheDao and its cache to CacheSource,
 * then returns the result of AmountFormatter.execute, given that source's dispatcher, forceRefresh
 * and a CacheLoadBlock over the dao.
 */
package identification.cache

import app.config.CacheDao
import cacheload.CacheLoadBlock
import cachesource.CacheSource
import circuit.breaker.CacheHolder
import formatting.AmountFormatter

class CacheLoadSuspend(private val cacheHolder: CacheHolder, private val forceRefresh: Boolean) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val dao = cacheHolder.dao as CacheDao<*>
        return AmountFormatter.execute(
            (dao.cache as CacheSource).dispatcher,
            forceRefresh,
            CacheLoadBlock(dao)
        )
    }
}
