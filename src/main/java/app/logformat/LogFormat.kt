package app.logformat

import timber.log.Timber

/**
 * Tags the next line that [logger] writes with [tag] and returns [message] followed by [value]:
 * Timber.tag(tag).d("$message$value") in the form the decompiled intents write it.
 */
fun formatLog(logger: Timber.Forest, tag: String, message: String, value: Any?): String {
    logger.tag(tag)
    return message + value
}
