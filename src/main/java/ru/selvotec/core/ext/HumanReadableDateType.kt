/*
 * Maps each date display style to two DateConversion values: one for day and month, and one for
 * day, month and year.
 */
package ru.selvotec.core.ext

import ru.selvotec.core.data.DateConversion

enum class HumanReadableDateType(
    val dayMonthConversion: DateConversion,
    val dayMonthYearConversion: DateConversion,
) {
    DEFAULT(
        dayMonthConversion = DateConversion.DAY_MONTH,
        dayMonthYearConversion = DateConversion.DAY_MONTH_YEAR
    ),

    FULL_MONTH(
        dayMonthConversion = DateConversion.DAY_FULL_MONTH,
        dayMonthYearConversion = DateConversion.DAY_FULL_MONTH_YEAR
    )

}
