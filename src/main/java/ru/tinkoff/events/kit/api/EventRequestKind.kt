/*
 * Two request kinds, tagged by JsonName as "event" and "userProperties".
 */
package ru.tinkoff.events.kit.api

import androidx.annotation.Keep

import json.JsonName

@Keep
@Suppress("unused")
enum class EventRequestKind {
    @JsonName("event")
    EVENT,
    @JsonName("userProperties")
    PROPERTY
}
