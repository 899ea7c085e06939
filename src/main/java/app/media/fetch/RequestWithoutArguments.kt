package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * A lookup with no key, still run on the IO dispatcher.
 */
internal suspend fun RequestWithoutArguments(store: CacheHolder): Any? = withContext(Dispatchers.IO) { store.cache.fetchWithoutArguments() }
