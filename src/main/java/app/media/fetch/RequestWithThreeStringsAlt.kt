package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * Declared as third, first, second, but passed to the cache as first, second, third.
 */
internal suspend fun RequestWithThreeStringsAlt(
    store: CacheHolder,
    third: String,
    first: String,
    second: String
): Any? = withContext(Dispatchers.IO) {
    store.cache.fetchWithThreeStringsAlt(
        first,
        second,
        third
    )
}
