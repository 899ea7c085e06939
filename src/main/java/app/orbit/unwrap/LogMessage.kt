package app.orbit.unwrap

import timber.log.Timber

/** The text of an unwrapped result's log line, [prefix] then [result]; the next line of [logger] goes under [tag]. */
fun logMessage(logger: Timber.Forest, tag: String, prefix: String, result: Any?): String {
    logger.tag(tag)
    return prefix + result
}
