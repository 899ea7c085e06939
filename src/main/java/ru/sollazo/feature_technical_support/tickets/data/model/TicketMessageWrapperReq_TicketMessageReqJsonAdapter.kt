/*
 * Reads and writes TicketMessageWrapperReq.TicketMessageReq as a JSON object with user_id and
 * content keys. Both keys go through one shared String adapter. fromJson matches each key by its
 * position in options, so that list and the when branches must stay in the same order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketMessageWrapperReq_TicketMessageReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketMessageWrapperReq.TicketMessageReq?>() {
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TicketMessageWrapperReq.TicketMessageReq")
        append(')')
    }

    /**
     * Index 0 is user_id and index 1 is content. selectName returns -1 for any other key, and the
     * loop then skips that key and its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "content")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): TicketMessageWrapperReq.TicketMessageReq {
        var userId: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field stays null when its key is absent, and a repeated key keeps the last value read.
        // Example: {"user_id":"7","x":1,"content":"hi"} skips x and gives userId "7" and content
        // "hi".
        return TicketMessageWrapperReq.TicketMessageReq(userId, content)
    }

    override fun toJson(writer: JsonWriter, value: TicketMessageWrapperReq.TicketMessageReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
