/*
 * Converts TaxiSystemBannerModuleResp to and from JSON, mapping is_active and analytics_id to
 * their camelCase properties. Reading fills six nullable locals from the recognised keys and skips
 * all others. It then builds the object, failing if is_active, type, content or analytics_id was
 * absent. title and url may be missing or null. Writing emits all six keys in declaration order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TaxiSystemBannerModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiSystemBannerModuleResp>() {
    /**
     * The when branches in fromJson rely on this index order: 0 is title, through 5 for
     * analytics_id.
     */
    private val options: Options =
        Options.of("title", "is_active", "type", "content", "url", "analytics_id")

    /**
     * Shared by the two optional fields, title and url, so a JSON null for either is kept as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isActive"
    )

    /**
     * Same String type as stringAdapter, but used for the non-null fields type, content and
     * analytics_id. Each read is followed by an unexpectedNull check, so a JSON null for any of
     * them throws.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): TaxiSystemBannerModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var content: String? = null
        var url: String? = null
        var analyticsId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)

                1 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                2 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> content = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)

                4 -> url = stringAdapter.fromJson(reader)

                5 -> analyticsId = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analyticsId", "analytics_id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked in argument order: isActive, type, content, then analyticsId. For
        // {"is_active":true,"type":"banner"} the error names content.
        return TaxiSystemBannerModuleResp(
            title = title,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            url = url,
            analyticsId = analyticsId ?: throw Util.missingProperty(
                "analyticsId",
                "analytics_id",
                reader
            )
        )
    }

    /**
     * Only title and url can be null here and go out as JSON null; the four other properties are
     * declared non-null.
     */
    override fun toJson(writer: JsonWriter, value_: TaxiSystemBannerModuleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        typeAdapter.toJson(writer, value_.content)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("analytics_id")
        typeAdapter.toJson(writer, value_.analyticsId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxiSystemBannerModuleResp)"
}
