/*
 * Reads and writes TemplateRes.CompanyRes as a JSON object holding one required id string.
 * fromJson skips any other keys and fails if id is null or absent. toJson writes the id back under
 * the same key.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemplateRes_CompanyResJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateRes.CompanyRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): TemplateRes.CompanyRes? {
        reader.beginObject()

        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null id throws unexpectedNull at once. A missing key instead
                    // reaches missingProperty after the object is closed.
                    id = idAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)

                }
            }
        }
        reader.endObject()
        // For {"name":"x"} this throws missingProperty for id.
        return TemplateRes.CompanyRes(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TemplateRes.CompanyRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The capacity 44 is 21 prefix characters, 22 for TemplateRes.CompanyRes and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TemplateRes.CompanyRes").append(')') }
}
