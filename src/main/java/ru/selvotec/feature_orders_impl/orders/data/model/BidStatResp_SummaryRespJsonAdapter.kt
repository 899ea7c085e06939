/*
 * Reads and writes the summary part of a bid statistics response, in which each of five status
 * groups is a nested object handled by the ComplexStatusInfoResp adapter taken from the same Moshi
 * instance. fromJson fills five local slots while scanning keys in any order, then requires all
 * five when it builds SummaryResp. toJson emits the five groups in a fixed order. The Kotlin
 * property paid is bound to the JSON key "payed" in both directions.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp
import ru.selvotec.feature_orders_impl.orders.data.model.BidStatResp.SummaryResp.ComplexStatusInfoResp

/**
 * JSON adapter for [BidStatResp.SummaryResp].
 */
internal class BidStatResp_SummaryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryResp>() {
    /**
     * Positions 0 to 4 must line up with the when branches in fromJson; "payed" at index 4 feeds
     * the paid property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bid", "canceled",
            "confirmation", "in_work", "payed")

    /**
     * Looked up once at construction; all parsing inside each nested group, including that group's
     * own required keys, is delegated to this adapter.
     */
    private val complexStatusInfoRespAdapter: JsonAdapter<ComplexStatusInfoResp> =
        moshi.adapter(ComplexStatusInfoResp::class.java, emptySet(), "bid")

    override fun fromJson(reader: JsonReader): SummaryResp {
        var bid: ComplexStatusInfoResp? = null
        var canceled: ComplexStatusInfoResp? = null
        var confirmation: ComplexStatusInfoResp? = null
        var inWork: ComplexStatusInfoResp? = null
        var paid: ComplexStatusInfoResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their full nested values, so extra fields in
            // the response do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bid = complexStatusInfoRespAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bid", "bid", reader)
                1 -> canceled = complexStatusInfoRespAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canceled", "canceled", reader)
                2 -> confirmation = complexStatusInfoRespAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("confirmation", "confirmation", reader)
                3 -> inWork = complexStatusInfoRespAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("inWork", "in_work", reader)
                // Errors name "paid" as the property and "payed" as the JSON key, because the two
                // differ here.
                4 -> paid = complexStatusInfoRespAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paid", "payed", reader)
            }
        }
        reader.endObject()
        // Every group is required: an object without "in_work" fails with a missing-property error
        // for inWork even if the other four groups parsed.
        return SummaryResp(
            bid = bid ?: throw Util.missingProperty("bid", "bid", reader),
            canceled = canceled ?: throw Util.missingProperty("canceled", "canceled", reader),
            confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
            inWork = inWork ?: throw Util.missingProperty("inWork", "in_work", reader),
            paid = paid ?: throw Util.missingProperty("paid", "payed", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe() when null output
     * is needed.
     */
    override fun toJson(writer: JsonWriter, value: SummaryResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bid")
        complexStatusInfoRespAdapter.toJson(writer, value.bid)
        writer.name("canceled")
        complexStatusInfoRespAdapter.toJson(writer, value.canceled)
        writer.name("confirmation")
        complexStatusInfoRespAdapter.toJson(writer, value.confirmation)
        writer.name("in_work")
        complexStatusInfoRespAdapter.toJson(writer, value.inWork)
        writer.name("payed")
        complexStatusInfoRespAdapter.toJson(writer, value.paid)
        writer.endObject()
    }

    /**
     * 45 = 21 for "GeneratedJsonAdapter(" + 23 for "BidStatResp.SummaryResp" + 1 for ')'.
     */
    override fun toString(): String = buildString(45) {
			append("GeneratedJsonAdapter(").append("BidStatResp.SummaryResp").append(')')
		}
}
