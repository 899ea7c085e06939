package util

import cache.CachedValue
import coroutines.withDispatcher

/** Loads through a feature cache. */
object AmountConverter {

    /**
     * The value held in [cache], or what [load] answers mapped by [map] and kept there, when the
     * cache is empty or [forceRefresh] is set.
     */
    @JvmStatic
    suspend fun loadCached(cache: CachedValue, forceRefresh: Boolean, load: suspend () -> Any?, map: (Any?) -> Any?): Any? =
        withDispatcher(cache, forceRefresh) { map(load()) }
}
