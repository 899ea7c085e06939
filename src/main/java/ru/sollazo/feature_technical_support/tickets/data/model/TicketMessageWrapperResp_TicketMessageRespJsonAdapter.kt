/*
 * Converts a single ticket message between JSON and TicketMessageResp. fromJson collects each of
 * nine keys into a nullable local and then builds the object. It fails only when message_id or
 * created_at is missing or null; the other seven fields pass through as read, null included.
 * toJson writes all nine keys in a fixed order. Adapters are shared by type: idAdapter serves both
 * required strings, and stringAdapter serves all five optional ones.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TicketMessageWrapperResp_TicketMessageRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketMessageWrapperResp.TicketMessageResp?>() {
    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("TicketMessageWrapperResp.TicketMessageResp")
        append(')')
    }

    /**
     * Positions 0 to 8 here are the case numbers in fromJson, so inserting or reordering a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_id", "user_id",
        "staff_id", "content", "content_html", "created_at", "is_viewed", "message_type",
        "attachments")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * This adapter is declared nullable, so JSON null for user_id, staff_id, content, content_html
     * or message_type is stored as null instead of being rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "userId")

    /**
     * Built for the boxed Boolean type so that is_viewed can hold null as well as true or false.
     */
    private val isViewedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isViewed")

    /**
     * Built from a parameterized List type so that each array element is read with the
     * AttachmentResp adapter Moshi resolves for it.
     */
    private val attachmentsAdapter:
            JsonAdapter<List<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>?> =
            moshi.adapter<List<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>?>(
                Types.newParameterizedType(List::class.java,
                    TicketMessageWrapperResp.TicketMessageResp.AttachmentResp::class.java),
                emptySet(),
                "attachments"
            )

    override fun fromJson(reader: JsonReader): TicketMessageWrapperResp.TicketMessageResp {
        // Each local starts as null, so after the loop a null means the key was absent or held
        // JSON null.
        var id: String? = null
        var userId: String? = null
        var staffId: String? = null
        var content: String? = null
        var contentHtml: String? = null
        var createdAt: String? = null
        var isViewed: Boolean? = null
        var type: String? = null
        var attachments: List<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under message_id fails immediately with unexpectedNull, which names
                // both the property and the JSON key. created_at below is checked the same way.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "message_id",
                        reader)
                1 -> userId = stringAdapter.fromJson(reader)
                2 -> staffId = stringAdapter.fromJson(reader)
                3 -> content = stringAdapter.fromJson(reader)
                4 -> contentHtml = stringAdapter.fromJson(reader)
                5 -> createdAt = idAdapter.fromJson(reader) ?:
                        throw unexpectedNull("createdAt", "created_at", reader)
                6 -> isViewed = isViewedAdapter.fromJson(reader)
                7 -> type = stringAdapter.fromJson(reader)
                8 -> attachments = attachmentsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only message_id "m1" and created_at "t" succeeds with every
        // other field null. Dropping created_at instead throws missingProperty.
        return TicketMessageWrapperResp.TicketMessageResp(
            id = id ?: throw missingProperty("id", "message_id", reader),
            userId =  userId,
            staffId = staffId,
            content = content,
            contentHtml = contentHtml,
            createdAt = createdAt ?:
                    throw missingProperty("createdAt", "created_at", reader),
            isViewed = isViewed,
            type = type,
            attachments = attachments
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketMessageWrapperResp.TicketMessageResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id")
        idAdapter.toJson(writer, value.id)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("staff_id")
        stringAdapter.toJson(writer, value.staffId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("content_html")
        stringAdapter.toJson(writer, value.contentHtml)
        writer.name("created_at")
        idAdapter.toJson(writer, value.createdAt)
        writer.name("is_viewed")
        isViewedAdapter.toJson(writer, value.isViewed)
        writer.name("message_type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
