package logging

import timber.log.Timber

/** Logs errors that a screen handles without showing them. */
object AppLogger {
    @JvmStatic
    fun log(error: Throwable) = Timber.e(error)

    /** Timber's forest, as RequestStatusLambda logs its result through it. */
    @JvmStatic
    val tree: app.polling.LoggingTree get() = app.polling.LoggingTree.forest
}
