package cache

import coroutines.withDispatcher

/** [load]'s answer kept in [cache] (loaded again when [forceRefresh]); without a cache, loaded each time. */
suspend fun <T> loadCached(cache: CachedValue?, forceRefresh: Boolean, load: suspend () -> T): T =
    if (cache == null) load() else withDispatcher(cache, forceRefresh, load)
