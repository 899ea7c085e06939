/*
 * Builds a suspend lambda that, only when invoked, loads statement first with its relations on the
 * IO dispatcher.
 */
package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementWithRelationsLoader

internal fun RequestByString(store: CacheHolder, first: String) = suspend { withContext(Dispatchers.IO) { StatementWithRelationsLoader(store.statements, first)() } }
