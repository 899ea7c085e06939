/*
 * Converts between amount text and BigDecimal for a display that groups digits with non-breaking
 * spaces and uses a comma as the decimal mark. parseDecimal cleans free text into a plain decimal
 * string before parsing it. createCurrencyFormat builds the matching DecimalFormat.
 * formatLabel$default rebuilds a label from an already formatted amount plus a separate cents
 * part. The methods share no state.
 */
package app.money;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public final class MoneyFormat {
    /**
     * Returns null instead of throwing when the cleaned text is not a number. Example with
     * separator ".": "1.234,5,6" becomes "1234,5,6", then "1234.5.6", then "1234.56", giving
     * 1234.56.
     */
    public static BigDecimal parseDecimal(String currencyText, String currencyGroupingSeparator) {
        BigDecimal bigDecimalOrNull;
        Intrinsics.checkNotNullParameter(currencyText, "value");
        // A null separator removes nothing. The separator is removed before commas become dots, so
        // a "." separator is never taken for the decimal point.
        String replace = StringsKt.replace(currencyText, currencyGroupingSeparator != null ? currencyGroupingSeparator : "", "", false);
        // Non-breaking spaces are always stripped, because createCurrencyFormat writes them
        // between digit groups and before the currency.
        Pattern compile = Pattern.compile("\u00a0");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(replace).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String replaceChar = StringsKt.replace(replaceAll, ',', '.', false);
        StringBuilder sb = new StringBuilder();
        int length = replaceChar.length();
        boolean dotFound = false;
        // Keep only the first decimal point
        for (int i = 0; i < length; i++) {
            char charAt = replaceChar.charAt(i);
            boolean should = true;
            // Every dot after the first is dropped on its own, so the digits on both sides of it
            // join up.
            if (charAt == '.') {
                if (!dotFound) {
                    dotFound = true;
                } else if (dotFound) {
                    should = false;
                }
            }
            if (should) {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        // A lone "." becomes "0." before parsing. An empty string is left as it is and ends as
        // null.
        if (Intrinsics.areEqual(sb2, ".")) {
            sb2 = "0".concat(sb2);
        }
        String str = sb2;
        Intrinsics.checkNotNullParameter(str, "<this>");
        BigDecimal bigDecimal = null;
        try {
            // The string is screened first and parsed only if the screen accepts it. Any
            // NumberFormatException left over is caught, so the result is still null.
            if (StringsKt.toBigDecimalOrNull(str) != null) {
                bigDecimalOrNull = new BigDecimal(str);
            } else {
                bigDecimalOrNull = null;
            }
            bigDecimal = bigDecimalOrNull;
        } catch (NumberFormatException unused) {
        }
        return bigDecimal;
    }

    /**
     * Example: currency "EUR" gives the pattern "#,##0.##" followed by a non-breaking space and
     * "EUR". 1234567.899 then formats as "1 234 567,89 EUR" with non-breaking spaces, because DOWN
     * cuts off the third decimal instead of rounding up to ,90. Symbols not set here, such as the
     * minus sign, come from the default locale.
     */
    public static DecimalFormat createCurrencyFormat(String str) {
        Intrinsics.checkNotNullParameter(str, "currency");
        StringBuilder sb = new StringBuilder("#,");
        for (int i = 0; i < 2; i++) {
            sb.append("#");
        }
        sb.append("0");
        for (int i2 = 0; i2 < 2; i2++) {
            if (i2 == 0) {
                sb.append('.');
            }
            sb.append('#');
        }
        // Character 160 is the non-breaking space, the same one parseDecimal strips.
        StringBuilder sb2 = sb.append((char) 160).append(str);
        DecimalFormat decimalFormat = new DecimalFormat(sb2.toString());
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator((char) 160);
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
        // No more than 13 integer digits are formatted. Parsing with this format yields BigDecimal
        // rather than double.
        decimalFormat.setMaximumIntegerDigits(13);
        decimalFormat.setParseBigDecimal(true);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat;
    }

    /**
     * Example: amountText "1 234 EUR" (non-breaking spaces), cents "50", dot ',' and currencyCode
     * "EUR" yields "1 234,50 EUR". Text without that suffix is kept whole, so the code would
     * appear twice.
     */
    public static String formatLabel$default(String amountText, String cents, String currencyCode, char dot, int defaultMask) {
        // Bit 4 of the mask means cents were not passed
        if ((defaultMask & 4) != 0) {
            // Without cents, the dot is followed directly by the space and the code, as in "1 234,
            // EUR".
            cents = null;
        }
        return StringsKt.removeSuffix(amountText, "\u00a0".concat(currencyCode)) + dot + (cents == null ? "" : cents) + "\u00a0" + currencyCode;
    }
}
