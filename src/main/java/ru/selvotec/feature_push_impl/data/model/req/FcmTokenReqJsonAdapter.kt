/*
 * Converts FcmTokenReq to and from a JSON object with one string field, "token". Reading matches
 * names against a prebuilt options table; writing emits the single field directly.
 */
package ru.selvotec.feature_push_impl.data.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [FcmTokenReq].
 */
internal class FcmTokenReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FcmTokenReq>() {

    /**
     * Index 0 from selectName corresponds to "token".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(${"FcmTokenReq"})"

    override fun fromJson(reader: JsonReader): FcmTokenReq {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their values, so extra fields are
            // ignored; a repeated "token" key keeps the last value.
            when (reader.selectName(options)) {
                // An explicit JSON null for token throws JsonDataException instead of producing a
                // null field.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "token" key was read, construction fails with JsonDataException naming the missing
        // property.
        return FcmTokenReq(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FcmTokenReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
