package app.core

import cache.CachedValue

/**
 * The value kept in [cache], or what [load] answers, kept there, when [forceRefresh] asks for it
 * anew or nothing was loaded since the cache was made or cleared (it holds its initial value).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> cachedLoad(cache: CachedValue, forceRefresh: Boolean, load: suspend () -> T): T {
    if (forceRefresh || cache.value === cache.initialValue) cache.value = load()
    return cache.value as T
}
