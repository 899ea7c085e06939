package coroutines

import cache.CachedValue

/**
 * Returns the value held in [cache], or loads it with [load] and keeps it there when the cache is
 * empty or [forceRefresh] is set.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> withDispatcher(cache: CachedValue, forceRefresh: Boolean, load: suspend () -> T): T {
    val cached = cache.value
    if (cached != null && !forceRefresh) {
        return cached as T
    }
    val loaded = load()
    cache.value = loaded
    return loaded
}
