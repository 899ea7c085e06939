/*
 * Reads and writes TechnicalSupportModuleResp as a flat JSON object with the keys title, is_active
 * and type. Each key found is sent to one of three adapters made once from Moshi and kept for
 * every call. Values are held in nullable locals until the object closes, so the constructor runs
 * only once all keys have been seen. isActive and type are required and non-null, while title
 * keeps whatever the JSON gave, including null or nothing.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TechnicalSupportModuleRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalSupportModuleResp>() {
    /**
     * Key order gives selectName's result: 0 for title, 1 for is_active, 2 for type, and -1 for a
     * key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active",
        "type")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isActive")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    public override fun fromJson(reader: JsonReader): TechnicalSupportModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        reader.beginObject()
        // Keys may come in any order. A key repeated later in the object replaces the value read
        // for it earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isActive", "is_active", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent throws missingProperty here, while a key present with null has
        // already thrown unexpectedNull inside the loop.
        return TechnicalSupportModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active",
                reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Refuses null instead of writing it. title, is_active and type are always written in that
     * order.
     */
    public override fun toJson(writer: JsonWriter, value_: TechnicalSupportModuleResp?): Unit {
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
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for "TechnicalSupportModuleResp"
     * and 1 for ')'.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TechnicalSupportModuleResp").append(')')
    }
}
