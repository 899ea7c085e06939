package app.media.fetch

import circuit.breaker.CacheHolder

/** Statement [first]'s rejection with reason [second] (RequestByTwoStringsReversed), as CacheHolder.execute runs it (StatementResultCoroutine). */
internal fun RequestByTwoStringsReversed(store: CacheHolder, first: String, second: String, @Suppress("UNUSED_PARAMETER") continuation: Any?) =
    suspend { RequestByTwoStringsReversed(store, first, second) }

/** The rejection of statement [first]'s approval [second] with reason [third] (RequestWithThreeStringsAlt). */
internal fun RequestWithThreeStringsAlt(store: CacheHolder, first: String, second: String, third: String, @Suppress("UNUSED_PARAMETER") continuation: Any?) =
    suspend { RequestWithThreeStringsAlt(store, first, second, third) }
