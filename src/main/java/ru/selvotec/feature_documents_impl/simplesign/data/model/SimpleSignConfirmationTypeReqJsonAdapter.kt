/*
 * Converts SimpleSignConfirmationTypeReq to and from a JSON object with a single key. fromJson
 * reads the string under notification_channel_type, skips every other name, and requires that key
 * to be both present and non-null. toJson writes exactly that one key.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SimpleSignConfirmationTypeReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleSignConfirmationTypeReq>() {
    /**
     * Only one name is known, so selectName yields 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notification_channel_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "confirmationType")

    override fun fromJson(reader: JsonReader): SimpleSignConfirmationTypeReq {
        var confirmationType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Kotlin field name and the JSON key differ, and errors report both so either
                // can be traced.
                0 -> confirmationType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("confirmationType", "notification_channel_type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with the local still null and throws
        // missingProperty.
        return SimpleSignConfirmationTypeReq(
            confirmationType = confirmationType ?: throw Util.missingProperty("confirmationType",
                    "notification_channel_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleSignConfirmationTypeReq?) {
        // Writing a null request throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_channel_type")
        stringAdapter.toJson(writer, value.confirmationType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimpleSignConfirmationTypeReq)"
}
