/*
 * Reads and writes AutoregistrationResp as a JSON object with one link key. Nothing is enforced:
 * an absent link leaves the field null, and unknown keys are skipped.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoregistrationRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoregistrationResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "link"
    )

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): AutoregistrationResp? {
        reader.beginObject()
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Whatever the String adapter returns, including null, is stored without a check,
                // and a repeated link key keeps the last value.
                0 -> {
                    link = stringAdapter.fromJson(reader)
                }
            }
        }
        // No missing-property check follows, so an empty object {} yields
        // AutoregistrationResp(link = null).
        reader.endObject()
        return AutoregistrationResp(
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutoregistrationResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(").append("AutoregistrationResp").append(')')
    }
}
