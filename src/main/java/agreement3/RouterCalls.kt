package agreement3

import circuit.breaker.CacheHolder

/** A request on the signing screen's router, run as its repository runs one (BaseRepository.request). */
internal suspend fun CacheHolder.perform(event: suspend () -> Any?): Any? = request(event)
