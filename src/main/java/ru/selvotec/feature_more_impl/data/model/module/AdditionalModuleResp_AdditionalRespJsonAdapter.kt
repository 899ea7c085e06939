/*
 * Converts one title/link entry with Moshi, using a single String adapter for both fields. Both
 * keys must be present and non-null. A JSON null throws as soon as its key is read, and a missing
 * key throws after the object closes. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AdditionalModuleResp_AdditionalRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdditionalModuleResp.AdditionalResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link")

    /**
     * A single adapter serves both fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalModuleResp.AdditionalResp)"

    override fun fromJson(reader: JsonReader): AdditionalModuleResp.AdditionalResp {
        var title: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    // For example, {"title":"A","link":null} fails here, before the final presence
                    // checks run.
                    link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A"} gets this far and throws missingProperty for link.
        return AdditionalModuleResp.AdditionalResp(
                title = title ?: throw missingProperty("title", "title", reader),
                link = link ?: throw missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: AdditionalModuleResp.AdditionalResp?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, `value_`.title)
        writer.name("link")
        stringAdapter.toJson(writer, `value_`.link)
        writer.endObject()
    }
}
