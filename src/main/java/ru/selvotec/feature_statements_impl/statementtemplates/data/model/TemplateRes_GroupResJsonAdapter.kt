/*
 * Maps TemplateRes.GroupRes to and from a JSON object whose only required key is id. Other keys
 * are skipped while reading, and a null or absent id makes fromJson throw instead of returning.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemplateRes_GroupResJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateRes.GroupRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): TemplateRes.GroupRes? {
        reader.beginObject()

        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails here; a repeated id key keeps the last value.
                    id = idAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)

                }
            }
        }
        reader.endObject()
        return TemplateRes.GroupRes(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TemplateRes.GroupRes?) {
        // Writing null is refused unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity 42 is 21 prefix characters, 20 for TemplateRes.GroupRes and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TemplateRes.GroupRes").append(')') }
}
