/*
 * Reads and writes VacationInfoRes as a JSON object with the single optional key
 * remaining_vacation_days. fromJson ignores any other keys and never throws for a null or missing
 * value. toJson writes the key back.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
class VacationInfoResJsonAdapter(moshi: Moshi) : JsonAdapter<VacationInfoRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("remaining_vacation_days")

    /**
     * The boxed Double accepts JSON null, and a whole number such as 14 is read as 14.0.
     */
    private val daysAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "days")

    override fun fromJson(reader: JsonReader): VacationInfoRes? {
        reader.beginObject()

        var days: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> days = daysAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} gives VacationInfoRes(null).
        return VacationInfoRes(
            days = days
        )
    }

    override fun toJson(writer: JsonWriter, value: VacationInfoRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remaining_vacation_days")
        daysAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    /**
     * The capacity 37 is 21 prefix characters, 15 for VacationInfoRes and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VacationInfoRes").append(')') }
}
