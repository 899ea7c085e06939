package app.logging

import timber.log.Timber

/** The app's log, as the document types view model reaches it (Logs.writer.d). */
object Logs {
    val writer: Timber.Forest get() = Timber.Forest
}
