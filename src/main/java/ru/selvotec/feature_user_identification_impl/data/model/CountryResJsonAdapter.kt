/*
 * Maps CountryRes to and from a JSON object with "code" and "title" string fields, using one Moshi
 * string adapter for both fields in each direction. Reading collects each field into a nullable
 * local while scanning names in any order. It builds the object only once both fields have been
 * seen. Writing always emits code first, then title.
 */
package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    public override fun fromJson(reader: JsonReader): CountryRes {
        var code: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"title":"X","code":"Y"} the loop takes branch 1 and then branch 0, so key
            // order in the JSON does not matter; unknown keys are skipped together with their
            // values.
            when (reader.selectName(options)) {
                // An explicit JSON null for either field fails at once, unlike a missing key,
                // which is caught after the loop.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, only code is reported, because it is checked first.
        return CountryRes(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CountryRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CountryRes").append(')')
    }
}
