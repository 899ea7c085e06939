/*
 * Reads and writes TicketMessageWrapperResp. Its single message key holds a TicketMessageResp,
 * which messageAdapter, obtained from the Moshi instance, parses or writes. The outer object must
 * contain message with a non-null value.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TicketMessageWrapperRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketMessageWrapperResp?>() {
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TicketMessageWrapperResp")
        append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val messageAdapter: JsonAdapter<TicketMessageWrapperResp.TicketMessageResp> =
        moshi.adapter<TicketMessageWrapperResp.TicketMessageResp>(TicketMessageWrapperResp.TicketMessageResp::class.java,
            emptySet(), "message")

    override fun fromJson(reader: JsonReader): TicketMessageWrapperResp {
        var message: TicketMessageWrapperResp.TicketMessageResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null under message fails here with unexpectedNull. A missing
                // key is caught after the loop by missingProperty.
                0 -> message = messageAdapter.fromJson(reader) ?:
                        throw unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If message appears more than once, the last parsed value is used.
        return TicketMessageWrapperResp(
            message = message ?: throw missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketMessageWrapperResp?) {
        // Null input throws instead of writing JSON null, so callers that want null output need
        // the adapter wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
