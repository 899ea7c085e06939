package state

import cache.CachedValue

/** The cached value, or what [load] gives (then kept) when there is none yet or [forceRefresh]. */
suspend fun <T> CachedValue.launchWhen(forceRefresh: Boolean, load: suspend () -> T): T {
    @Suppress("UNCHECKED_CAST")
    val cached = value as T?
    if (cached != null && !forceRefresh) return cached
    return load().also { value = it }
}
