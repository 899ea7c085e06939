/*
 * Formats a start and end time with fixed day and time patterns. The day is written once when both
 * values fall on the same local date.
 */
package dates

import android.content.Context
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Formats an order's time span: "12 March, 10:00 – 18:00", or both dates when it spans days. */
object DateFormatter {
    /**
     * No locale is passed, so month names follow the default locale. Example: 12 March 10:00 to
     * 18:00 gives "12 March, 10:00 – 18:00".
     */
    private val day = DateTimeFormatter.ofPattern("d MMMM")
    private val time = DateTimeFormatter.ofPattern("HH:mm")

    @JvmStatic
    fun formatRange(context: Context, start: ZonedDateTime, end: ZonedDateTime): String =
        if (start.toLocalDate() == end.toLocalDate()) {
            "${start.format(day)}, ${start.format(time)} – ${end.format(time)}"
        } else {
            "${start.format(day)}, ${start.format(time)} – ${end.format(day)}, ${end.format(time)}"
        }
}
