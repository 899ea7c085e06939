package cachesource

import cache.CachedValue

/** A feature cache that a repository keeps beside its API (the agents' list): the value its loads go through. */
interface CacheSource {
    val dispatcher: CachedValue
}
