/*
 * Gives the display name of a date's month as a StringResource. For the ru-RU locale it picks one
 * of twelve app string resources by month. For any other locale it asks java.time for that
 * locale's full standalone month name. The locale is fixed when the object is created, and with
 * the field as initialised the string-resource branch is the one taken.
 */
package app.orders;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import taxi.caspiy.R;

public final class MonthNameResolver {
    /**
     * Fixed to Russian (Russia) rather than read from the device.
     */
    public final Locale locale = new Locale("ru", "RU");

    public final StringResource getMonthName(LocalDate localDate) {
        StringResource stringResourceFromNullableString;
        Month month = localDate.getMonth();
        Intrinsics.checkNotNullExpressionValue(month, "getMonth(...)");
        Locale locale = this.locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Both language and country must match. Russian with another country, or with no country,
        // takes the java.time branch.
        if (Intrinsics.areEqual(locale.getLanguage(), "ru") && Intrinsics.areEqual(locale.getCountry(), "RU")) {
            // Month ordinals run from 0 for January to 11 for December. For example, a date in
            // March has ordinal 2 and gets the March resource.
            switch (month.ordinal()) {
                case 0:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_january);
                    break;
                case 1:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_february);
                    break;
                case 2:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_march);
                    break;
                case 3:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_april);
                    break;
                case 4:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_may);
                    break;
                case 5:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_june);
                    break;
                case 6:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_july);
                    break;
                case 7:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_august);
                    break;
                case 8:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_september);
                    break;
                case 9:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_october);
                    break;
                case 10:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_november);
                    break;
                case 11:
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.core_month_name_december);
                    break;
                default:
                    // A valid Month never reaches this, since all twelve ordinals have a case.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // FULL_STANDALONE asks for the name form used on its own, as in a calendar header,
            // rather than the form used inside a full date. A null name is accepted because it
            // goes through the nullable-string resolver.
            stringResourceFromNullableString = StringResourceResolver.fromNullableString(month.getDisplayName(TextStyle.FULL_STANDALONE, locale));
        }
        return stringResourceFromNullableString;
    }
}
