package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementCreator

/**
 * Creates a statement: author id, author type, comment (null when disabled), template id; params pass through as given.
 */
internal suspend fun RequestWithFourStrings(
    store: CacheHolder,
    first: String,
    second: String,
    third: String?,
    fourth: String,
    params: Map<String, String>
): Any? = withContext(Dispatchers.IO) { StatementCreator(store.statements, params, first, second, third, fourth)() }
