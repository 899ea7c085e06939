package app.acts.repository

import app.cache2.CacheHolder
import app.core.cachedLoad
import cache.CachedValue
import formatting.AmountFormatter

/** The acts repository's cache (app.cache2.CacheHolder), under the names loadActs reads it by. */
internal val ActsRepository.loader: CacheHolder get() = cacheHolder

internal val CacheHolder.state: CachedValue get() = cache

/** The cached load (app.core.cachedLoad) as loadActs calls it. */
internal suspend fun <T> AmountFormatter.load(cache: CachedValue, forceRefresh: Boolean, load: suspend () -> T): T =
    cachedLoad(cache, forceRefresh, load)
