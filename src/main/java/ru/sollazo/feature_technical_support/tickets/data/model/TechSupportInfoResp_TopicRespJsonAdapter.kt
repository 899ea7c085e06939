/*
 * Maps one element of the themes array to TechSupportInfoResp.TopicResp and back. fromJson
 * consumes the object key by key, routing each value by its index in options. It constructs the
 * TopicResp only once endObject has confirmed the object is complete. toJson writes theme_id,
 * theme_name and default_message in that order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TechSupportInfoResp_TopicRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechSupportInfoResp.TopicResp>() {

    /**
     * Index 0 is theme_id, 1 is theme_name and 2 is default_message; the when branches below rely
     * on this order.
     */
    private val options = JsonReader.Options.of("theme_id", "theme_name", "default_message")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): TechSupportInfoResp.TopicResp? {
        var id: String? = null
        var name: String? = null
        var welcomeText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // theme_id is the only required key. {"theme_id":null} throws unexpectedNull
                    // here, and {"theme_name":"A"} throws missingProperty when the object is
                    // constructed.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "theme_id", reader)
                }
                1 -> name = nameAdapter.fromJson(reader)
                // default_message goes into welcomeText through nameAdapter, because both are
                // nullable Strings.
                2 -> welcomeText = nameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue, so the reader moves past the key first
                    // and then past its whole value, including nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TechSupportInfoResp.TopicResp(
            id = id ?: throw Util.missingProperty("id", "theme_id", reader),
            name = name,
            welcomeText = welcomeText
        )
    }

    override fun toJson(writer: JsonWriter, value_: TechSupportInfoResp.TopicResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("theme_id")
        idAdapter.toJson(writer, value_.id)
        writer.name("theme_name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("default_message")
        nameAdapter.toJson(writer, value_.welcomeText)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("TechSupportInfoResp.TopicResp").append(')')
    }
}
