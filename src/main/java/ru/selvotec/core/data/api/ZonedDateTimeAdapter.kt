package ru.selvotec.core.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Maps an ISO-8601 date-time string with its offset, such as "2024-03-01T10:15:30+03:00", to
 * ZonedDateTime and back (the statements' "created_at").
 */
object ZonedDateTimeAdapter {
    @FromJson
    fun fromJson(string: String): ZonedDateTime = ZonedDateTime.parse(string, DateTimeFormatter.ISO_DATE_TIME)

    @ToJson
    fun toJson(value: ZonedDateTime): String = value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
