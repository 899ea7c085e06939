/*
 * Converts EmploymentOptionRes to and from a JSON object with keys value and title. Reading
 * matches each key against a fixed options table, keeps the last value seen for each key and skips
 * unknown keys. Only after the object ends does it check that both fields arrived. Writing emits
 * both keys in a fixed order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmploymentOptionResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmploymentOptionRes>() {
    /**
     * Index order here fixes the branch numbers in fromJson: value is 0 and title is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter(Long::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): EmploymentOptionRes {
        var value: kotlin.Long? = null
        var title: kotlin.String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with JSON null fails here at once, unlike an absent
                    // key, which is caught after the loop.
                    value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its whole value must be skipped to stay in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val value_ = value ?: throw Util.missingProperty("value__", "value", reader)
        val title_ = title ?: throw Util.missingProperty("title", "title", reader)
        return EmploymentOptionRes(
            value = value_,
            title = title_
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmploymentOptionRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        longAdapter.toJson(writer, value_.value)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(EmploymentOptionRes)"
}
