package logging

import timber.log.Timber

/** Logs errors that a screen handles without showing them. */
object AppLogger {
    @JvmStatic
    fun log(error: Throwable) = Timber.e(error)
}
