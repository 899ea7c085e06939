package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * Runs the single-key cache lookup on the IO dispatcher.
 */
internal suspend fun RequestByString(store: CacheHolder, first: String): Any? = withContext(Dispatchers.IO) { store.cache.fetchByString(first) }
