/*
 * Converts FeedbackSupportModuleResp to and from a JSON object with keys title, is_active, type
 * and link. fromJson reads each known key into a nullable local and skips every other key. After
 * the closing brace it builds the object, failing if is_active or type never arrived. toJson
 * writes all four keys in that fixed order. title and link may be absent or null, while is_active
 * and type must be present and non-null.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackSupportModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackSupportModuleResp>() {
    /**
     * The order of names here must match the when branches in fromJson. selectName returns 0 for
     * title, 1 for is_active, 2 for type, 3 for link, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
            "link")

    /**
     * Nullable String adapter, reused for link because both fields are String?.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackSupportModuleResp)"

    override fun fromJson(reader: JsonReader): FeedbackSupportModuleResp {
        var title: String? = null
        // Nullable locals tell a key that was never seen apart from one that was read. For the
        // required fields, null after the loop means the key was absent.
        var isActive: Boolean? = null
        var type: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(reader)
                // An explicit JSON null for is_active fails here with unexpectedNull. A missing
                // key fails later with missingProperty.
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> link = titleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"type":"support","is_active":true} yields title and link null. Removing "type"
        // throws missingProperty, which names type.
        return FeedbackSupportModuleResp(title = title,
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader), type =
                type ?: throw Util.missingProperty("type", "type", reader), link = link)
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackSupportModuleResp?) {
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
        writer.name("link")
        titleAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
