package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * Same as RequestByTwoStrings, but it calls the Alt lookup.
 */
internal suspend fun RequestByTwoStringsAlt(store: CacheHolder, first: String, second: String): Any? = withContext(Dispatchers.IO) { store.cache.fetchByTwoStringsAlt(first, second) }
