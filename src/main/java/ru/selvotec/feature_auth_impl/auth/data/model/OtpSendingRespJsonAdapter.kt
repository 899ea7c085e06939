/*
 * Parses and writes OtpSendingResp as a JSON object whose only required key is hash. Other keys
 * are skipped, a null hash fails during the loop, and an absent one fails after endObject. toJson
 * refuses a null instance.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpSendingRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpSendingResp>() {

    /**
     * With a single-entry table, selectName yields 0 for hash and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hash"
    )

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    override fun fromJson(reader: JsonReader): OtpSendingResp? {
        reader.beginObject()
        var hash: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated hash key overwrites the earlier value, so the last one read is
                    // returned.
                    hash = stringAdapter.fromJson(reader)
                    if (hash == null) {
                        throw Util.unexpectedNull("hash", "hash", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (hash == null) {
            throw Util.missingProperty("hash", "hash", reader)
        }
        return OtpSendingResp(
            hash = hash
        )
    }

    /**
     * Writes exactly {"hash": ...}, the shape fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: OtpSendingResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }

    /**
     * 36 = 21 for the prefix, 14 for "OtpSendingResp" and 1 for ')'.
     */
    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("OtpSendingResp").append(')')
    }
}
