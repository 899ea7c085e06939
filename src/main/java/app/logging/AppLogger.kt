package app.logging

import timber.log.Timber

/** The debug log under a tag; [message] is built only when called. */
object AppLogger {
    fun logDebug(tag: String, message: () -> String) = Timber.tag(tag).d(message())
}
