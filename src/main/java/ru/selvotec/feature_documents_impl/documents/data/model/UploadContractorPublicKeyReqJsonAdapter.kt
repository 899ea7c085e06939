/*
 * Converts UploadContractorPublicKeyReq to and from JSON with exactly two recognised keys.
 * fromJson reads identification_request_id through Moshi's primitive long adapter and key through
 * the String adapter, and it rejects a null result for either as soon as that value is read. It
 * skips unknown keys and, after endObject, raises a missing-property error for any key that never
 * appeared. toJson writes both keys unconditionally, with the id first.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadContractorPublicKeyReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadContractorPublicKeyReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identification_request_id", "key")

    /**
     * javaPrimitiveType requests the adapter for primitive long; the !! holds because Long always
     * has a primitive counterpart.
     */
    private val identificationRequestIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "identificationRequestId"
    )

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "key"
    )

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): UploadContractorPublicKeyReq {
        var identificationRequestId: Long? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis turns a null from the adapter into an error that names both the Kotlin
                // property and the JSON key. For example, {"key":"k"} alone gets through this loop
                // and then fails for the id in the constructor call below.
                0 -> identificationRequestId = identificationRequestIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identificationRequestId", "identification_request_id", reader)
                1 -> key = keyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadContractorPublicKeyReq(
            identificationRequestId = identificationRequestId ?: throw Util.missingProperty(
                "identificationRequestId", "identification_request_id", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadContractorPublicKeyReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identification_request_id")
        identificationRequestIdAdapter.toJson(writer, value.identificationRequestId)
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadContractorPublicKeyReq)"
}
