package app.logformat

import logging.LogFormat
import timber.log.Timber

/** The "unwrap: result" log line under the name the decompiled intents import: [LogFormat.tagged]. */
fun formatLog(logger: Timber.Forest, tag: String, message: String, value: Any?): String =
    LogFormat.tagged(logger, tag, message, value)
