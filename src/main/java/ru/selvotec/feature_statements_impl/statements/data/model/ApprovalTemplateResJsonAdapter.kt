/*
 * Reads and writes ApprovalTemplateRes through Moshi without reflection. fromJson walks the
 * object's keys in any order and matches each against options by index. It keeps the values in
 * nullable locals and builds the result once the object closes, failing when id or order is null
 * or absent. toJson writes all four keys in a fixed order.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApprovalTemplateResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApprovalTemplateRes>() {

    /**
     * A name's index here is its case number in fromJson, so this order must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "order", "title")

    /**
     * Also used for title, since both fields are nullable strings.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "order")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApprovalTemplateRes").append(')')
    }

    override fun fromJson(reader: JsonReader): ApprovalTemplateRes {
        var description: String? = null
        var id: String? = null
        var order: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped, and extra keys from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = descriptionAdapter.fromJson(reader)
                // An explicit null fails here with unexpectedNull, while a missing key fails after
                // the loop with missingProperty; a repeated key keeps its last value.
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                3 -> title = descriptionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"id":"a","order":2,"x":1} the result is ApprovalTemplateRes(description = null, id
        // = "a", order = 2, title = null).
        return ApprovalTemplateRes(
            description = description,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApprovalTemplateRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null description or title appears as a JSON null or is left out depends on the
        // writer's serializeNulls setting.
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("title")
        descriptionAdapter.toJson(writer, value.title)
        writer.endObject()
    }

}
