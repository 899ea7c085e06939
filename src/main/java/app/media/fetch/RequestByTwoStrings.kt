/*
 * Runs the statement details load for first and second on the IO dispatcher and returns its result
 * untyped, as Any?.
 */
package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementDetailsLoader

internal suspend fun RequestByTwoStrings(store: CacheHolder, first: String, second: String): Any? = withContext(Dispatchers.IO) { StatementDetailsLoader(store.statements, first, second)() }
