package identification.cache

import app.config.CacheDao

/** The feature cache that a repository's dao keeps beside its API (the agents' list), as CacheLoadSuspend reads it. */
internal val CacheDao<*>.cache: Any? get() = options
