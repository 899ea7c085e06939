/*
 * Appends a millisecond count to a StringBuilder as days, hours, minutes, seconds and
 * milliseconds, leaving out zero units. For example, 90061001 becomes 1d1h1m1s1ms, and 0 becomes
 * 0s.
 */
package app.location3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final StringBuilder sharedBuilder;

    static {
        Locale locale = Locale.ROOT;
        new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        sharedBuilder = new StringBuilder(33);
    }

    public static void appendDuration(long j, StringBuilder sb) {
        boolean z = false;
        String str = "0s";
        if (j != 0) {
            // Reserves room up front for the sign, digits and unit letters so appending does not
            // regrow the builder.
            sb.ensureCapacity(sb.length() + 27);
            // Negative values get a leading minus and are then formatted by magnitude, so -1500
            // gives -1s500ms.
            if (j < 0) {
                sb.append("-");
                if (j != Long.MIN_VALUE) {
                    j = -j;
                } else {
                    // Long.MIN_VALUE cannot be negated; the remainder below is corrected after the days
                    j = Long.MAX_VALUE;
                    z = true;
                }
            }
            if (j >= 86400000) {
                sb.append(j / 86400000);
                sb.append("d");
                j %= 86400000;
            }
            if (true == z) {
                j = 25975808;
            }
            if (j >= 3600000) {
                sb.append(j / 3600000);
                sb.append("h");
                j %= 3600000;
            }
            if (j >= 60000) {
                sb.append(j / 60000);
                sb.append("m");
                j %= 60000;
            }
            if (j >= 1000) {
                sb.append(j / 1000);
                sb.append("s");
                j %= 1000;
            }
            // A remainder of 0 ends output with no ms part, so 60000 prints just 1m.
            if (j <= 0) {
                return;
            }
            sb.append(j);
            str = "ms";
        }
        sb.append(str);
    }
}
