/*
 * Converts IdentificationResultReq to and from a JSON object with one boolean field, "result".
 * Reading walks the object's names and matches them against a prebuilt options table. The value
 * itself is handed to a boolean adapter obtained from Moshi. Writing emits that same single name
 * through the same adapter.
 */
package ru.selvotec.feature_user_identification_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentificationResultReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentificationResultReq>() {
    /**
     * selectName returns 0 for "result" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "result")

    public override fun fromJson(reader: JsonReader): IdentificationResultReq {
        // Stays null until a "result" name is read, so a missing key can be detected after the
        // loop; if the key repeats, the last value wins.
        var result: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "result" throws here, once the whole object has been consumed; an explicit
        // JSON null has already thrown inside the loop.
        return IdentificationResultReq(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IdentificationResultReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        booleanAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("IdentificationResultReq").append(')')
    }
}
