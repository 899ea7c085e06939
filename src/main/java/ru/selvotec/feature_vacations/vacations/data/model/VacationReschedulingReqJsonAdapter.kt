/*
 * Converts VacationReschedulingReq to and from a JSON object through Moshi's streaming reader and
 * writer. Both fields are required: fromJson gathers them into nullable locals while scanning keys
 * in any order, then builds the object only after the closing brace and throws if either key was
 * absent or null. toJson writes both keys in a fixed order. One String adapter, taken once from
 * the Moshi instance passed in, serves both fields.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "UnnecessaryOptInAnnotation")
class VacationReschedulingReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VacationReschedulingReq>() {
    /**
     * selectName returns the position of the matched name in this list: 0 for date_from, 1 for
     * date_to, -1 for any other key.
     */
    private val options: Options = Options.of("date_from", "date_to")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "dateFrom")

    public override fun fromJson(reader: JsonReader): VacationReschedulingReq {
        var dateFrom: String? = null
        var dateTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, naming both the Kotlin property and
                // the JSON key.
                0 -> dateFrom = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dateFrom", "date_from", reader)
                1 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo",
                        "date_to", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, even a
                    // nested object, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null; for example {"date_from":"a"} throws
        // missingProperty for dateTo.
        return VacationReschedulingReq(
            dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "date_from",
                    reader),
            dateTo = dateTo ?: throw Util.missingProperty("dateTo", "date_to", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VacationReschedulingReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_from")
        stringAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_to")
        stringAdapter.toJson(writer, value_.dateTo)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of "GeneratedJsonAdapter(VacationReschedulingReq)": 21 + 23
     * + 1.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("VacationReschedulingReq").append(')')
        }
}
