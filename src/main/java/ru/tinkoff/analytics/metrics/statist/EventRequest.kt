/*
 * Combines event name, project, untyped parameters, ClientParameters and EventParameters into one
 * request object.
 */
package ru.tinkoff.analytics.metrics.statist

import androidx.annotation.Keep

@Keep
internal class EventRequest(
    val name: String,
    val project: String,
    val parameters: Any,
    val clientParameters: ClientParameters,
    val eventParameters: EventParameters
)
