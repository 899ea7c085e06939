package statementcache

import kotlinx.coroutines.flow.MutableStateFlow
import statement.cache.StatementCache

/** The statements as the server last returned them, by id (statement.cache.StatementCache's map), as StateReducer reads them. */
object StatementsHolder {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val statementsById = StatementCache.statementsByIdA as MutableStateFlow<Map<String, Any?>>
}
