package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementRejectWithReason

/**
 * Declared as third (statement), first (approval), second (comment); the rejection takes comment, statement, approval.
 */
internal suspend fun RequestWithThreeStringsAlt(
    store: CacheHolder,
    third: String,
    first: String,
    second: String
): Any? = withContext(Dispatchers.IO) {
    StatementRejectWithReason(store.statements, second, third, first)()
}
