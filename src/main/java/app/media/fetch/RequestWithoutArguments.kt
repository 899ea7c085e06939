/*
 * Loads the statement counts on the IO dispatcher and needs nothing but the cache holder's
 * statements.
 */
package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementsCountsLoader

internal suspend fun RequestWithoutArguments(store: CacheHolder): Any? = withContext(Dispatchers.IO) { StatementsCountsLoader(store.statements)() }
