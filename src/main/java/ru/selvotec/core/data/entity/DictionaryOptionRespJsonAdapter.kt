/*
 * Converts DictionaryOptionResp to and from a JSON object with required value and title strings,
 * using one String adapter for both. Reading loops over keys, overwriting on duplicates and
 * skipping unknown ones, and checks that both fields were seen only after endObject, so a missing
 * key fails after the whole object is consumed. A JSON null for either key fails immediately
 * instead.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DictionaryOptionRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DictionaryOptionResp>() {
    /**
     * selectName consumes a name only when it matches; on -1 the name is left in place, which is
     * why the unknown branch skips both the name and the value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "value",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryOptionResp)"

    override fun fromJson(reader: JsonReader): DictionaryOptionResp {
        reader.beginObject()
        var value_: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                }

                1 -> {
                    // Example: {"value":"a","title":null} throws on reaching title, while
                    // {"value":"a"} gets through the loop and fails at construction below.
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DictionaryOptionResp(
            value_ ?: throw Util.missingProperty(
                "value__",
                "value",
                reader,
            ),
            title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DictionaryOptionResp?,
    ) {
        // Null input throws NullPointerException; wrap the adapter with nullSafe() to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(
            writer,
            value_.value,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.endObject()
    }
}
