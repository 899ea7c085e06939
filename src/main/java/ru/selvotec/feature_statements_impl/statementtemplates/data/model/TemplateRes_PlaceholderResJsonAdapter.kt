/*
 * Reads and writes TemplateRes.PlaceholderRes, whose four string properties are all optional. One
 * shared String? adapter handles code, description, title and type, so reading never throws for
 * null or missing values. toJson writes the four keys in the same order as the options table.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TemplateRes_PlaceholderResJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateRes.PlaceholderRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
        "title", "type")

    /**
     * Its name argument says code, but it serves all four properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    override fun fromJson(reader: JsonReader): TemplateRes.PlaceholderRes? {
        reader.beginObject()

        var code: String? = null
        var description: String? = null
        var title: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the options list order: code, description, title, type.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys stay null, so {"code":"x"} gives PlaceholderRes("x", null, null, null).
        return TemplateRes.PlaceholderRes(
            code = code,
            description = description,
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: TemplateRes.PlaceholderRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity 48 is 21 prefix characters, 26 for TemplateRes.PlaceholderRes and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TemplateRes.PlaceholderRes").append(')') }
}
