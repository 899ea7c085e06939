package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * The cache takes the first string after the other three; params pass through as given.
 */
internal suspend fun RequestWithFourStrings(
    store: CacheHolder,
    first: String,
    second: String,
    third: String,
    fourth: String,
    params: Map<String, String>
): Any? = withContext(Dispatchers.IO) { store.cache.fetchWithFourStrings(second, third, fourth, first, params) }
