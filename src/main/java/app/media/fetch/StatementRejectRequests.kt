package app.media.fetch

import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import statements.network.StatementRejectWithReason
import statements.network.StatementRejector

/** Statement [first]'s rejection with reason [second], as CacheHolder.execute runs it (StatementResultCoroutine). */
internal fun RequestByTwoStringsReversed(store: CacheHolder, first: String, second: String, @Suppress("UNUSED_PARAMETER") continuation: Any?) =
    suspend { withContext(Dispatchers.IO) { StatementRejector(store.statements, second, first)() } }

/** The rejection of statement [first]'s approval [second] with reason [third]. */
internal fun RequestWithThreeStringsAlt(store: CacheHolder, first: String, second: String, third: String, @Suppress("UNUSED_PARAMETER") continuation: Any?) =
    suspend { withContext(Dispatchers.IO) { StatementRejectWithReason(store.statements, third, first, second)() } }
