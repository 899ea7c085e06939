/*
 * Parses and writes BidResp as a one-key JSON object, mapping the order_id key to orderId. It
 * refuses to build a result without a non-null id.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BidRespJsonAdapter(moshi: Moshi) : JsonAdapter<BidResp>() {
    private val options: Options = Options.of("order_id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): BidResp {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    // An explicit null fails right away; for example, {"order_id": null} throws
                    // here rather than at construction.
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    }
                }

                -1 -> {
                    // Other keys are skipped, so extra fields in the response do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // orderId can still be null here only when order_id never appeared; for example, {} throws
        // missingProperty.
        return BidResp(
            orderId = orderId ?: throw Util.missingProperty(
                "orderId",
                "order_id",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: BidResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The property is written back under order_id, so the output matches what fromJson
        // expects.
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BidResp)"
}
