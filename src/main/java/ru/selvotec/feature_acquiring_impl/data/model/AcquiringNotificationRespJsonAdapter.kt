/*
 * Converts AcquiringNotificationResp to and from a JSON object keyed by message, passing the
 * string itself to Moshi's String adapter. Reading tolerates extra keys and any key order, but the
 * object must contain a non-null message. Writing emits only that one key.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class AcquiringNotificationRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcquiringNotificationResp>() {

    private val options: JsonReaderOptions = JsonReaderOptions.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): AcquiringNotificationResp {
        // Stays null until message is read, so its absence can be detected after the loop.
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the whole object is consumed before the result is
        // built.
        reader.endObject()

        return AcquiringNotificationResp(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: AcquiringNotificationResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is an object with exactly one member, for example {"message":"ok"}.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringNotificationResp)"

}
