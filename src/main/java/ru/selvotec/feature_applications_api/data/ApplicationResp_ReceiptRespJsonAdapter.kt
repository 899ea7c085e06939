package ru.selvotec.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [ApplicationResp.ReceiptResp].
 *
 * Deserializes JSON objects into ReceiptResp by reading the keys "key", "url", and "status".
 * Serializes ReceiptResp instances back into a JSON object with the same keys.
 *
 * Field nullability and behavior
 * - key: Non-null and required. If the JSON value is null an unexpected-null exception is thrown;
 *   if the field is missing, a missing-property exception is thrown.
 * - url: Non-null and required. If the JSON value is null an unexpected-null exception is thrown;
 *   if the field is missing, a missing-property exception is thrown.
 * - status: Non-null and required. If the JSON value is null an unexpected-null exception is thrown;
 *   if the field is missing, a missing-property exception is thrown.
 *
 * Unknown JSON properties are skipped. The order of fields in the resulting JSON is "key", "url", "status".
 *
 * Null handling
 * - Deserialization: No fields are optional; each of key, url, and status must be present and must be non-null.
 * - Serialization: Assumes the provided value is non-null. If a null instance is passed to toJson, a
 *   NullPointerException is thrown. Use nullSafe() if you need to serialize nullable values.
 *
 * Related
 * - Used by Moshi when ReceiptResp is referenced, including within ApplicationResp.
 */
class ApplicationResp_ReceiptRespJsonAdapter(
    moshi: Moshi
): JsonAdapter<ApplicationResp.ReceiptResp>() {
    /**
     * The index of each name is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "url", "status")
    /**
     * A single String adapter reads key, url and status; "key" only labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Null locals mark keys not yet seen, checked only after the object closes.
     */
    override fun fromJson(reader: JsonReader): ApplicationResp.ReceiptResp {
        var key: String? = null
        var url: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull, while an absent key throws
                // missingProperty after the loop.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown values are skipped in full so the next name read is a real key.
                    reader.skipValue()
                }
            }
        }
        // Missing fields are checked in order key, url, status; only the first missing one is
        // reported.
        reader.endObject()
        return ApplicationResp.ReceiptResp(
            key ?: throw Util.missingProperty("key", "key", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null receipt inside ApplicationResp goes through the nullable receipt adapter, not this
     * throw.
     */
    override fun toJson(writer: JsonWriter, value: ApplicationResp.ReceiptResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApplicationResp.ReceiptResp)"
    }
}
