/*
 * Converts DictionaryResp to and from a JSON object with required name, title and options keys.
 * Strings go through one shared String adapter and the options array through a
 * List<DictionaryOptionResp> adapter, which parses each element with the option adapter Moshi
 * supplies. Parsing gathers fields in nullable locals while scanning keys, then demands all three
 * once the object is closed; writing always emits name, title, options in that order.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DictionaryRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DictionaryResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "options")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter for
     * DictionaryOptionResp elements rather than for a raw List.
     */
    private val listOfDictionaryOptionRespAdapter:
            JsonAdapter<List<DictionaryOptionResp>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DictionaryOptionResp::class.java,
            ),
            emptySet(),
            "options",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DictionaryResp)"

    override fun fromJson(reader: JsonReader): DictionaryResp {
        reader.beginObject()
        var name: String? = null
        var title: String? = null
        // This local shadows the options field, so the selector below must be written
        // this.options; without the qualifier the list variable would be passed and the call would
        // not compile.
        var options: List<DictionaryOptionResp>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                }

                1 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                }

                2 -> {
                    // An empty array is accepted and yields an empty list; only null or absence
                    // fails.
                    options =
                        listOfDictionaryOptionRespAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "options_",
                                "options",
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
        // Example: {"name":"n","title":"t"} arrives here with options still null and throws a
        // missing-property error for options.
        return DictionaryResp(
            name ?: throw Util.missingProperty("name", "name", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            options ?: throw Util.missingProperty("options_", "options", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DictionaryResp?,
    ) {
        // Null input is refused with NullPointerException; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.name,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.name("options")
        listOfDictionaryOptionRespAdapter.toJson(
            writer,
            value_.options,
        )
        writer.endObject()
    }
}
