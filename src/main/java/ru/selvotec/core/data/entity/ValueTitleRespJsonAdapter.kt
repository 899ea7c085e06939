/*
 * Moshi adapter for ValueTitleResp, whose value and title keys must both be present and non-null.
 * fromJson fills two nullable locals while scanning the object and skips unknown keys. After
 * endObject it checks that both were seen. toJson writes value then title. One non-null String
 * adapter, taken from Moshi once, serves both fields.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValueTitleRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueTitleResp>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ValueTitleResp {
        var value_: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through Util.unexpectedNull, before the rest
                // of the object is read.
                0 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its local null, so Util.missingProperty throws; for example,
        // {"value":"a"} passes the value check and fails on title.
        val result: ValueTitleResp = ValueTitleResp(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )

        return result
    }

    /**
     * A null ValueTitleResp is rejected; wrapping the adapter with nullSafe() is how null gets
     * written.
     */
    override fun toJson(writer: JsonWriter, resp: ValueTitleResp?) {
        if (resp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, resp.value)
        writer.name("title")
        stringAdapter.toJson(writer, resp.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ValueTitleResp)"
}
