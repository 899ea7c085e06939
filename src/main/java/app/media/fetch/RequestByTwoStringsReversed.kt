/*
 * Runs the statement rejection on the IO dispatcher, passing second before first, which reverses
 * the declared parameter order.
 */
package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementRejector

internal suspend fun RequestByTwoStringsReversed(store: CacheHolder, first: String, second: String): Any? = withContext(Dispatchers.IO) { StatementRejector(store.statements, second, first)() }
