/*
 * Reads and writes SyncRes as a JSON object holding one boolean key, in_process, through Moshi.
 * fromJson keeps the value in a nullable local while it walks the object and skips every other
 * key. It builds SyncRes only after the object ends. toJson writes the single key back.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SyncResJsonAdapter(moshi: Moshi) : JsonAdapter<SyncRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("in_process")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "inProcess")

    override fun fromJson(reader: JsonReader): SyncRes {
        var inProcess: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null fails here, while {} fails only after the loop, because inProcess
                // is still null there.
                0 -> inProcess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inProcess", "in_process", reader)
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SyncRes(inProcess = inProcess ?: throw Util.missingProperty(
            "inProcess",
            "in_process",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: SyncRes?) {
        // Null input throws instead of writing a JSON null; wrapping the adapter with nullSafe()
        // allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("in_process")
        booleanAdapter.toJson(writer, value.inProcess)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SyncRes").append(')')
    }
}
