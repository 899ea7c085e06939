package intrinsics;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

import ru.selvotec.core.data.DateConversion;

/**
 * Dates and times as the screens show them, in one of the app's {@link DateConversion} patterns.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static String formatDate(TemporalAccessor date, DateConversion conversion) {
        return DateTimeFormatter.ofPattern(conversion.getFormat(), Locale.getDefault()).format(date);
    }

    public static String formatDateText(TemporalAccessor date, DateConversion conversion) {
        return formatDate(date, conversion);
    }
}
