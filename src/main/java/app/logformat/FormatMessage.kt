package app.logformat

import timber.log.Timber

/** The "unwrap: result" log line under the name the document types view model calls: [formatLog]. */
fun formatMessage(logger: Timber.Forest, tag: String, message: String, value: Any?): String =
    formatLog(logger, tag, message, value)
