package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementRawFetcher

/**
 * Deletes attachment [second] of statement [first] on the IO dispatcher; the response is returned raw.
 */
internal suspend fun RequestByTwoStringsAlt(store: CacheHolder, first: String, second: String): Any? = withContext(Dispatchers.IO) { StatementRawFetcher(store.statements, first, second)() }
