package ru.selvotec.core.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Maps an ISO-8601 date-time string such as "2024-03-01T10:15:30" to LocalDateTime and back
 * (the payment requests' "created_at"); an offset, when the server sends one, is dropped.
 */
object LocalDateTimeAdapter {
    @FromJson
    fun fromJson(string: String): LocalDateTime = LocalDateTime.parse(string, DateTimeFormatter.ISO_DATE_TIME)

    @ToJson
    fun toJson(value: LocalDateTime): String = value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
