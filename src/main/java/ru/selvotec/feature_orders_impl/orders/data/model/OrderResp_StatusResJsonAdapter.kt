/*
 * Converts the order's own status object, OrderResp.StatusRes, to and from JSON using the keys
 * title and value. Unlike the bid status, both fields here are required and non-null. Both fields
 * are strings, so one string adapter handles both of them when reading and writing.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResp_StatusResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResp.StatusRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    /**
     * This adapter is shared by title and value in both fromJson and toJson. The trailing name
     * argument only labels the field in Moshi's lookup error messages.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OrderResp.StatusRes").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderResp.StatusRes {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for title or value throws immediately. A key that is missing
                // altogether throws later, after the object is closed.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                1 -> value = titleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResp.StatusRes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderResp.StatusRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Title is written first, then value, through the same adapter.
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("value")
        titleAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
