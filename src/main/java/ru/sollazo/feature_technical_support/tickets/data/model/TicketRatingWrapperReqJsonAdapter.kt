/*
 * Reads and writes TicketRatingWrapperReq as an object with a single required rate key. The value
 * is handed to rateAdapter, which Moshi resolves for TicketRatingReq. fromJson rejects both a null
 * rate and a missing one, and skips unknown keys.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TicketRatingWrapperReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketRatingWrapperReq?>() {
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TicketRatingWrapperReq").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("rate")

    private val rateAdapter: JsonAdapter<TicketRatingWrapperReq.TicketRatingReq> =
        moshi.adapter<TicketRatingWrapperReq.TicketRatingReq>(TicketRatingWrapperReq.TicketRatingReq::class.java,
            emptySet(), "rate")

    override fun fromJson(reader: JsonReader): TicketRatingWrapperReq {
        var rate: TicketRatingWrapperReq.TicketRatingReq? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null under rate throws here, while a missing rate key throws
                // missingProperty after endObject instead.
                0 -> rate = rateAdapter.fromJson(reader) ?:
                        throw unexpectedNull("rate", "rate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"rate":{...},"extra":true} skips extra and returns the wrapper around the
        // parsed rate.
        return TicketRatingWrapperReq(
            rate = rate ?: throw missingProperty("rate", "rate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketRatingWrapperReq?) {
        // Null input throws rather than writing JSON null, so callers must wrap the adapter with
        // nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.endObject()
    }
}
