/*
 * Converts CustomFieldResp to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson reads the keys in any order, storing each value in a local variable, and builds the
 * data class only after endObject. toJson writes the three keys in a fixed order. Both String
 * adapters are fetched from Moshi once, at construction, and reused on every call.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomFieldRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomFieldResp>() {

    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns. The when
     * branches in fromJson depend on those indices, so reordering one without the other sends
     * values to the wrong fields.
     */
    private val options = JsonReader.Options.of("field_id", "title", "field_type")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val titleAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): CustomFieldResp? {
        var id: String? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for field_id throws here. A missing field_id key is
                    // caught later, by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "field_id", reader)
                }
                1 -> title = titleAdapter.fromJson(reader)
                // field_type is read through titleAdapter, because both fields are nullable
                // Strings.
                2 -> type = titleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated key overwrites the earlier value, so the last occurrence wins. For example,
        // {"field_id":"7","x":1} gives id "7" with title and type null, and the unknown x is
        // skipped.
        return CustomFieldResp(
            id = id ?: throw Util.missingProperty("id", "field_id", reader),
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFieldResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field_id")
        // All three names are always handed to the writer. Whether a null title or type actually
        // appears in the output depends on the writer's serializeNulls setting.
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("field_type")
        titleAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomFieldResp").append(')')
    }
}
