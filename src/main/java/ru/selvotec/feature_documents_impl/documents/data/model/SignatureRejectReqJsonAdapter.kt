/*
 * Converts SignatureRejectReq to and from a JSON object whose single recognised key,
 * reject_reason, holds the reason string. fromJson scans the object once, keeps the value in a
 * local and builds the result after endObject, while toJson writes that one key back with the
 * String adapter resolved at construction.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignatureRejectReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignatureRejectReq>() {
    /**
     * selectName returns 0 for reject_reason and -1 for any other name, and the when in fromJson
     * relies on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reject_reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "reason"
    )

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): SignatureRejectReq {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reason = stringAdapter.fromJson(reader)
                    // Input such as {"reject_reason":null} fails here, whereas {} fails later as a
                    // missing property; a repeated key overwrites the earlier value.
                    if (reason == null) throw Util.unexpectedNull(
                        "reason",
                        "reject_reason",
                        reader
                    )
                }
                -1 -> {// Unknown name, skip it.
                    // On -1 selectName has not consumed the name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignatureRejectReq(
            reason = reason ?: throw Util.missingProperty(
                "reason", "reject_reason", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SignatureRejectReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reject_reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignatureRejectReq)"
}
