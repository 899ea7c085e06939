package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * Parameter order differs from call order: the cache receives first, second, third.
 */
internal suspend fun RequestWithThreeStrings(
    store: CacheHolder,
    second: String,
    third: String,
    first: String
): Any? = withContext(Dispatchers.IO) { store.cache.fetchWithThreeStrings(first, second, third) }
