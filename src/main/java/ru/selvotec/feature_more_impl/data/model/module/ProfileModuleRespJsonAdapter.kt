/*
 * Converts ProfileModuleResp to and from a JSON object with keys title, is_active, type and
 * can_edit. fromJson collects known keys into nullable locals, skips unknown ones, and builds the
 * object at the end. It fails if is_active, type or can_edit is missing or null; only title may be
 * null or absent. toJson writes the four keys in that fixed order.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileModuleResp>() {
    /**
     * Index order must match fromJson: 0 is title, 1 is is_active, 2 is type, 3 is can_edit, and
     * -1 is anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
            "can_edit")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * One Boolean adapter serves both is_active and can_edit, since both are non-null Boolean
     * fields.
     */
    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileModuleResp)"

    override fun fromJson(reader: JsonReader): ProfileModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        // Stays null unless can_edit is read, which lets the constructor call detect a missing
        // key.
        var canEdit: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader)
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A JSON null for can_edit fails here with unexpectedNull, which names canEdit and
                // can_edit.
                3 -> canEdit = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canEdit",
                        "can_edit", reader)
            }
        }
        reader.endObject()
        // Example: {"is_active":true,"type":"profile","can_edit":false} gives title null and
        // canEdit false. Dropping can_edit throws missingProperty.
        return ProfileModuleResp(title = title, isActive = isActive ?: throw Util.missingProperty("isActive",
                "is_active", reader), type = type ?: throw Util.missingProperty("type", "type", reader), canEdit =
                canEdit ?: throw Util.missingProperty("canEdit", "can_edit", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ProfileModuleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        isActiveAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("can_edit")
        // can_edit is written with the same Boolean adapter used for is_active.
        isActiveAdapter.toJson(writer, value_.canEdit)
        writer.endObject()
    }
}
