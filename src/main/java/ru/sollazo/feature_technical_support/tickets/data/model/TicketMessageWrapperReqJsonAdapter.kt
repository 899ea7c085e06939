/*
 * Converts TicketMessageWrapperReq to and from a JSON object with a single message key. The inner
 * TicketMessageReq is handled by an adapter fetched from Moshi at construction. fromJson reads the
 * message into a local variable and builds the wrapper after endObject, and toJson writes it under
 * the message key.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketMessageWrapperReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketMessageWrapperReq>() {

    /**
     * Only message is recognised, so selectName returns 0 for it and -1 for any other key.
     */
    private val options = JsonReader.Options.of("message")

    private val messageAdapter = moshi.adapter<TicketMessageWrapperReq.TicketMessageReq>(
        TicketMessageWrapperReq.TicketMessageReq::class.java,
        emptySet(),
        "message"
    )

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): TicketMessageWrapperReq? {
        var message: TicketMessageWrapperReq.TicketMessageReq? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The message key is required: {"message":null} throws here, and {} throws
                    // missingProperty when the wrapper is built.
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TicketMessageWrapperReq(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketMessageWrapperReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        // message has a non-nullable type, so a non-null object is always passed to messageAdapter
        // here.
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TicketMessageWrapperReq").append(')')
    }
}
