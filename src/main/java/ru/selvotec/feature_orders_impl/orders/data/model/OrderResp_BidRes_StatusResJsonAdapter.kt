/*
 * Reads and writes the nested status object of a bid, OrderResp.BidRes.StatusRes, using the keys
 * title and value. The title is optional and may be null. The value must be present and non-null,
 * so it is the field that callers can rely on.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResp_BidRes_StatusResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResp.BidRes.StatusRes>() {
    /**
     * selectName returns 0 for title and 1 for value, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OrderResp.BidRes.StatusRes").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderResp.BidRes.StatusRes {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                // A JSON null here throws right away, naming the key. If the value key is absent,
                // the missingProperty check after endObject throws instead, so no StatusRes is
                // built without a value.
                1 -> value = valueAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResp.BidRes.StatusRes(
            title = title,
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderResp.BidRes.StatusRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Title is written before value, and a null title is still passed to its adapter.
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
