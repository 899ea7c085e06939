/*
 * Converts a bid object between JSON and OrderResp.BidRes with Moshi, mapping snake_case keys to
 * properties and passing each value to an adapter that is looked up once at construction. On read,
 * id and status must be present and non-null, while customer_comment and amount_to_pay may be
 * absent or null. The status value is a nested object read and written through the StatusRes
 * adapter.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class OrderResp_BidResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResp.BidRes>() {
    /**
     * The order of these names fixes the selectName indexes used in fromJson: id is 0, status is
     * 1, customer_comment is 2 and amount_to_pay is 3. Reordering the strings without changing the
     * when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
        "customer_comment", "amount_to_pay")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val statusAdapter: JsonAdapter<OrderResp.BidRes.StatusRes> =
        moshi.adapter(OrderResp.BidRes.StatusRes::class.java, emptySet(), "status")

    private val customerCommentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customerComment")

    private val amountToPayAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amountToPay")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OrderResp.BidRes").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderResp.BidRes {
        var id: String? = null
        var status: OrderResp.BidRes.StatusRes? = null
        var customerComment: String? = null
        var amountToPay: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or status throws at once. A key that never appears
                // is caught after the loop by missingProperty instead.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = statusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 -> customerComment = customerCommentAdapter.fromJson(reader)
                3 -> amountToPay = amountToPayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResp.BidRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            customerComment = customerComment,
            amountToPay = amountToPay,
        )
    }

    /**
     * All four keys are written every time, in a fixed order. A null customerComment or
     * amountToPay is handed to its adapter unchanged rather than being left out here.
     */
    override fun toJson(writer: JsonWriter, value: OrderResp.BidRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("customer_comment")
        customerCommentAdapter.toJson(writer, value.customerComment)
        writer.name("amount_to_pay")
        amountToPayAdapter.toJson(writer, value.amountToPay)
        writer.endObject()
    }
}
