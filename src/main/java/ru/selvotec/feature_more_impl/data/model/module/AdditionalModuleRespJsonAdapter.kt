/*
 * Converts AdditionalModuleResp to and from JSON with Moshi, mapping the JSON key is_active to
 * isActive. fromJson reads each known key by its index in options, keeps the last value seen and
 * skips unknown keys. Only after the object closes does it check that is_active, type and items
 * were all present; title alone may be absent or null. toJson writes the four keys in a fixed
 * order. List entries go through whatever adapter Moshi returns for AdditionalResp.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AdditionalModuleRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdditionalModuleResp>() {
    /**
     * The index order here must match the when branches 0 to 3; reordering the names alone would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
            "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val listOfAdditionalIntAdapter: JsonAdapter<List<AdditionalModuleResp.AdditionalResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AdditionalModuleResp.AdditionalResp::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalModuleResp)"

    override fun fromJson(reader: JsonReader): AdditionalModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<AdditionalModuleResp.AdditionalResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nullable adapter accepts JSON null, so {"title": null} and a missing
                    // title both give null.
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null for is_active fails right away, and the error names both
                    // the Kotlin name and the JSON key.
                    isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive",
                            "is_active", reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                3 -> {
                    // A null list throws, but an empty array is allowed and gives an empty list.
                    items = listOfAdditionalIntAdapter.fromJson(reader) ?: throw
                            unexpectedNull("items",
                            "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, so the reader stands on the next name.
                    reader.skipValue()
                }
            }
        }
        // Closes the object, so a truncated object fails here before any field is checked.
        reader.endObject()
        // For example, {"is_active":true,"type":"x"} has no items and throws missingProperty for
        // items.
        return AdditionalModuleResp(
                title = title,
                isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                items = items ?: throw missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: AdditionalModuleResp?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // The title goes through the nullable adapter, so a null title is written without error.
        nullableStringAdapter.toJson(writer, `value_`.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, `value_`.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, `value_`.type)
        writer.name("items")
        listOfAdditionalIntAdapter.toJson(writer, `value_`.items)
        writer.endObject()
    }
}
