/*
 * Reads and writes AcquiringInitPaymentResp as a JSON object whose only mapped key is order_id,
 * using Moshi's String adapter. fromJson picks up that value while scanning the keys, skips all
 * others, and builds the result after endObject. toJson emits just that one key.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class AcquiringInitPaymentRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcquiringInitPaymentResp>() {

    private val options: JsonReaderOptions = JsonReaderOptions.of("order_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): AcquiringInitPaymentResp {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for order_id throws at once instead of leaving orderId unset.
                0 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If orderId is still null here, order_id never appeared, so missingProperty is thrown;
        // for {"order_id":"a","x":1} the result has orderId "a".
        return AcquiringInitPaymentResp(
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: AcquiringInitPaymentResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringInitPaymentResp)"

}
