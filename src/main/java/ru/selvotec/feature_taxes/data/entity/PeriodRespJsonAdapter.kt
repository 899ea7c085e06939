/*
 * Converts between JSON objects and PeriodResp, reading both fields through one String adapter
 * obtained from Moshi. fromJson accepts keys in any order, keeps the last value seen for each, and
 * builds the result only after the object closes, so an absent or null field fails with an error
 * naming it. toJson always writes value, then title.
 */
package ru.selvotec.feature_taxes.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PeriodRespJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodResp>() {
    /**
     * Positions here are the branch numbers in fromJson: 0 is value and 1 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    public override fun fromJson(reader: JsonReader): PeriodResp {
        reader.beginObject()
        var value_: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    // On -1 the key is still unread, so it is skipped before its value; unknown
                    // keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PeriodResp(
            value = value_ ?: throw missingProperty("value__", "value", reader),
            title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PeriodResp?) {
        // Null is refused; nullable PeriodResp values must go through this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PeriodResp").append(')')
    }
}
