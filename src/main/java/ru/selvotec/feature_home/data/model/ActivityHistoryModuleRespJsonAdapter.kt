/*
 * Reads and writes ActivityHistoryModuleResp through Moshi's streaming reader and writer. The
 * constructor resolves one adapter per field type once. fromJson matches each key to its option
 * index, keeps values in nullable locals and builds the object after endObject. A JSON null for
 * is_active, type or items throws unexpectedNull as soon as it is read, while a key missing from
 * the object throws missingProperty only at construction. toJson writes the five keys in a fixed
 * order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_applications_api.data.ApplicationResp

class ActivityHistoryModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityHistoryModuleResp>() {
    /**
     * The positions in this list are the indexes matched in fromJson's when, so reordering it
     * means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items",
            "next_cursor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val itemsAdapter: JsonAdapter<List<ApplicationResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApplicationResp::class.java),
            emptySet(), "items")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null for next_cursor reads as null instead
     * of failing as a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "nextCursor")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ActivityHistoryModuleResp {
        // Locals start null, so a null after the loop means the key never appeared; a repeated key
        // overwrites the earlier value.
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<ApplicationResp>? = null
        var nextCursor: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive", "is_active", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                3 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                4 -> nextCursor = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the reader is left on it and the next
                    // selectName fails.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"is_active":true,"type":"t","items":[]} this returns title and nextCursor as null,
        // but dropping "items" throws missingProperty for items.
        return ActivityHistoryModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            nextCursor = nextCursor
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivityHistoryModuleResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("next_cursor")
        nullableLongAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ActivityHistoryModuleResp").append(')')
    }
}
