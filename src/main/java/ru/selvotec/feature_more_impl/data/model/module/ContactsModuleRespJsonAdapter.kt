/*
 * Converts ContactsModuleResp to and from JSON with Moshi, mapping the JSON key is_active to
 * isActive. fromJson walks the object once, matching keys by index in options, skipping unknown
 * ones and keeping the last value of a repeated key. title may be null or missing. is_active and
 * type must each be present and non-null; a null throws at its key, and a missing key throws only
 * after the object closes. toJson always writes title, is_active and type, in that order.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ContactsModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<ContactsModuleResp>() {
    /**
     * The indexes 0 to 2 here match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun toString(): String = "GeneratedJsonAdapter(ContactsModuleResp)"

    override fun fromJson(reader: JsonReader): ContactsModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null is accepted here, giving a null title.
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null fails at once instead of waiting for the presence check.
                    isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive",
                            "is_active", reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"contacts"} has no is_active, so the check below throws
        // missingProperty for isActive.
        return ContactsModuleResp(
                title = title,
                isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
                type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: ContactsModuleResp?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // The nullable adapter accepts a null title, so writing does not fail on it.
        nullableStringAdapter.toJson(writer, `value_`.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, `value_`.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, `value_`.type)
        writer.endObject()
    }
}
