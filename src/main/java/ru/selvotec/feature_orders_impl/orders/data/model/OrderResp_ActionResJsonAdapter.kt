/*
 * Converts the order action payload between JSON and OrderResp.ActionRes with Moshi, mapping the
 * single key until_date to the untilDate property. Both reading and writing pass the string value
 * to an adapter that is looked up once, from the Moshi instance given at construction.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderResp_ActionResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResp.ActionRes>() {
    /**
     * selectName returns 0 for until_date. Any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("until_date")

    private val untilDateAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "untilDate")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OrderResp.ActionRes").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderResp.ActionRes {
        var untilDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an until_date that is missing or null leaves
                // untilDate null in the result.
                0 -> untilDate = untilDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResp.ActionRes(
            untilDate = untilDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderResp.ActionRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("until_date")
        untilDateAdapter.toJson(writer, value.untilDate)
        writer.endObject()
    }
}
