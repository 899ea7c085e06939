/*
 * Serializes OtpConfirmationReq to a JSON object with the keys hash and code, and parses it back.
 * fromJson collects both values in one pass over the object. It rejects an explicit null at once
 * and a missing key once the object is closed. toJson always writes hash before code.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpConfirmationReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpConfirmationReq>() {

    /**
     * The position in this list decides the when branch: hash is 0 and code is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hash",
        "code"
    )

    /**
     * The same String adapter handles both fields, although the name passed is hash.
     */
    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    override fun fromJson(reader: JsonReader): OtpConfirmationReq? {
        reader.beginObject()
        var hash: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A second hash key in the same object overwrites the first; the last value read
                // is the one returned.
                0 -> {
                    hash = stringAdapter.fromJson(reader)
                    if (hash == null) {
                        throw Util.unexpectedNull("hash", "hash", reader)
                    }
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {"code":"1234"} the loop ends with hash still null, so this throws for hash before
        // code is examined.
        if (hash == null) {
            throw Util.missingProperty("hash", "hash", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        return OtpConfirmationReq(
            hash = hash,
            code = code
        )
    }

    /**
     * A null instance throws instead of being written; wrapping with nullSafe() is the way to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value_: OtpConfirmationReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 40 = 21 for the prefix, 18 for "OtpConfirmationReq" and 1 for ')'.
     */
    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(").append("OtpConfirmationReq").append(')')
    }
}
