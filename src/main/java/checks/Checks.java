package checks;

import android.content.res.Resources;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/**
 * Sizes in dp turned into pixels, and the date conversions of the date pickers and order times.
 */
public final class Checks {
    private Checks() {
    }

    /** dp in pixels of the screen, rounded down. */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    /** The day of a date picker selection, which is given in UTC milliseconds. */
    public static LocalDate toLocalDate(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** The date picker selection (UTC milliseconds at the start of the day) for a day. */
    public static long toEpochMillis(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** The same moment as the device's local date and time. */
    public static LocalDateTime toLocalDateTime(ZonedDateTime dateTime) {
        return dateTime.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
    }

    /** A local date and time in one of the app's display patterns, e.g. "14:05" for DISPLAY_TIME. */
    public static String format(LocalDateTime dateTime, ru.selvotec.core.data.DateConversion conversion) {
        return dateTime.format(java.time.format.DateTimeFormatter.ofPattern(conversion.getFormat()));
    }
}
