/*
 * Converts decimal amounts between JSON strings and BigDecimal; a string that BigDecimal cannot
 * parse throws NumberFormatException.
 */
package ru.selvotec.core.data.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {
    @FromJson
    fun fromJson(string: String): BigDecimal = BigDecimal(string)

    @ToJson
    fun toJson(value: BigDecimal): String = value.toString()
}
