/*
 * Per-event uuid, event and upload timestamps, and sequence number carried by each EventRequest.
 */
package ru.tinkoff.analytics.metrics.statist

import androidx.annotation.Keep

@Keep
internal class EventParameters(
    val uuid: String,
    val clientEventTimestamp: Long,
    val clientUploadTimestamp: Long,
    val sequence: Long
)
