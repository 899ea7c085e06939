/*
 * Converts PciDssResp to and from the JSON keys is_active and widget_url. fromJson reads both into
 * nullable locals and skips unknown keys. Both keys must be present and non-null. toJson writes
 * them back in that order.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PciDssRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PciDssResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_active", "widget_url")

    /**
     * Requested for the primitive boolean type, matching the non-null isActive field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "widgetUrl")

    override fun fromJson(reader: JsonReader): PciDssResp {
        var isActive: Boolean? = null
        var widgetUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key, so an is_active problem
                // is reported as isActive with key is_active.
                0 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "is_active", reader)

                1 -> widgetUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetUrl", "widget_url", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run after endObject and in constructor argument order, so an absent
        // is_active is reported ahead of an absent widget_url.
        return PciDssResp(
            isActive = isActive
                ?: throw Util.missingProperty("isActive", "is_active", reader),
            widgetUrl = widgetUrl
                ?: throw Util.missingProperty("widgetUrl", "widget_url", reader)
        )
    }

    /**
     * Writing needs no mask or reflection, since both fields are always set on a PciDssResp.
     */
    override fun toJson(writer: JsonWriter, value_: PciDssResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("widget_url")
        stringAdapter.toJson(writer, value_.widgetUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${PciDssResp::class.java.simpleName})"
    }
}
