package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder

/**
 * The nullable flag goes first; argument order at the call differs from the parameter order.
 */
internal suspend fun RequestWithOptionalFlag(
    store: CacheHolder,
    second: Int,
    first: String,
    third: String,
    fourth: String,
    sixth: String,
    fifth: Boolean?
): Any? = withContext(Dispatchers.IO) {
    // Order passed is fifth, sixth, second, third, fourth, first.
    store.cache.fetchWithOptionalFlag(
        fifth,
        sixth,
        second,
        third,
        fourth,
        first
    )
}
