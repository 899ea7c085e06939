/*
 * Converts the status JSON object with the keys type, short_title and detail to and from StatusRes
 * through Moshi. Reading walks the object once, matching each name against the options table by
 * index and keeping each value in a local. StatusRes is built only after the object ends, so the
 * required keys are checked once every key has been seen. Writing emits the three keys in a fixed
 * order.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StatusResJsonAdapter(moshi: Moshi) : JsonAdapter<StatusRes>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order, so the when branches in
     * fromJson must change along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "short_title", "detail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "detail")

    override fun fromJson(reader: JsonReader): StatusRes {
        var type: String? = null
        var shotTitle: String? = null
        var detail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A type or short_title that is present but null fails at once, while one that is
                // absent fails only after endObject, when the StatusRes is built.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> shotTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shotTitle", "short_title", reader)
                // detail may be null or absent, and either way it stays null.
                2 -> detail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name (-1) is skipped together with its value, so the loop stays
                    // aligned. For example, {"type":"info","x":1,"short_title":"t"} gives a
                    // StatusRes with detail null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatusRes(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            shotTitle = shotTitle ?: throw Util.missingProperty("shotTitle", "short_title", reader),
            detail = detail
        )
    }

    override fun toJson(writer: JsonWriter, value: StatusRes?) {
        if (value == null) {
            // Null input throws instead of writing a JSON null; nullSafe() wraps the adapter to
            // allow null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("short_title")
        stringAdapter.toJson(writer, value.shotTitle)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StatusRes").append(')')
    }
}
