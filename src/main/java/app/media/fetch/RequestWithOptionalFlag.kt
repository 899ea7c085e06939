/*
 * Loads a page of statements on the IO dispatcher. The parameters are declared in one order and
 * handed to the loader in another, so callers should pass them by name. The Int second is the last
 * argument.
 */
package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementPageLoader

internal suspend fun RequestWithOptionalFlag(
    store: CacheHolder,
    second: Int,
    first: String?,
    third: String?,
    fourth: String?,
    sixth: String?,
    fifth: Boolean?
): Any? = withContext(Dispatchers.IO) {
    // Order passed is fifth, sixth, third, fourth, first, second.
    StatementPageLoader(
        store.statements,
        fifth,
        sixth,
        third,
        fourth,
        first,
        second
    )()
}
