/*
 * Converts a message attachment between JSON and AttachmentResp. Four of its five keys are
 * required: file_id, file_size, mime_type and url each fail on JSON null inside the loop and on
 * absence after it. file_name may be null or missing. toJson writes the five keys in the order of
 * options.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TicketMessageWrapperResp_TicketMessageResp_AttachmentRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp?>() {
    public override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("TicketMessageWrapperResp.TicketMessageResp.AttachmentResp")

        append(')')
    }

    /**
     * Indexes 0 to 4 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("file_id", "file_name",
        "file_size", "mime_type", "url")

    /**
     * This non-null String adapter is reused for file_id, mime_type and url, since all three are
     * required strings.
     */
    private val fileIdAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "fileId")

    private val fileNameAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "fileName")

    /**
     * Built for the primitive long type that the non-null fileSize property uses.
     */
    private val fileSizeAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "fileSize")

    override fun fromJson(reader: JsonReader): TicketMessageWrapperResp.TicketMessageResp.AttachmentResp {
        var fileId: String? = null
        var fileName: String? = null
        // fileSize is a boxed Long so that a missing file_size can be told apart from a size of 0.
        var fileSize: Long? = null
        var mimeType: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull reports the Kotlin property name first and the JSON key second,
                // here fileId and file_id.
                0 -> fileId = fileIdAdapter.fromJson(reader) ?:
                        throw unexpectedNull("fileId", "file_id", reader)
                1 -> fileName = fileNameAdapter.fromJson(reader)
                2 -> fileSize = fileSizeAdapter.fromJson(reader) ?:
                        throw unexpectedNull("fileSize", "file_size", reader)
                3 -> mimeType = fileIdAdapter.fromJson(reader) ?:
                        throw unexpectedNull("mimeType", "mime_type", reader)
                4 -> url = fileIdAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"file_id":"f","file_size":0,"mime_type":"image/png","url":"u"} gives fileName
        // null and fileSize 0. Without url, it throws missingProperty("url", "url", reader).
        return TicketMessageWrapperResp.TicketMessageResp.AttachmentResp(
            fileId = fileId ?: throw missingProperty("fileId", "file_id", reader),
            fileName = fileName,
            fileSize = fileSize ?: throw missingProperty("fileSize", "file_size", reader),
            mimeType = mimeType ?: throw missingProperty("mimeType", "mime_type", reader),
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketMessageWrapperResp.TicketMessageResp.AttachmentResp?) {
        // Null input throws rather than writing null; wrap the adapter with nullSafe() to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file_id")
        fileIdAdapter.toJson(writer, value.fileId)
        writer.name("file_name")
        fileNameAdapter.toJson(writer, value.fileName)
        writer.name("file_size")
        fileSizeAdapter.toJson(writer, value.fileSize)
        writer.name("mime_type")
        fileIdAdapter.toJson(writer, value.mimeType)
        writer.name("url")
        fileIdAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
