/*
 * Runs ConfigLoadBlock over the holder's dependency, cast to CacheDao<CircuitBreakerApi>, on
 * Dispatchers.IO and returns its result untyped for ConfigFetchBlock to check.
 */
package circuit.breaker

import configload.ConfigLoadBlock
import app.config.CacheDao
import app.network3.CircuitBreakerApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HolderQueryBlock(val holder: CacheHolder) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {

        val cacheDao = holder.dependency as CacheDao<CircuitBreakerApi>

        val result = withContext(Dispatchers.IO, ConfigLoadBlock(cacheDao, null))

        return result

    }

}
