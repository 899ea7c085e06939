package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * The two strings are swapped: second is passed before first.
 */
internal suspend fun RequestByTwoStringsReversed(store: CacheHolder, first: String, second: String): Any? = withContext(Dispatchers.IO) { store.cache.fetchByTwoStringsReversed(second, first) }
