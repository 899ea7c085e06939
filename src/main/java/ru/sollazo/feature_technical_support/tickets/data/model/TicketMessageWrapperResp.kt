package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketMessageWrapperResp(val message: TicketMessageResp) {

    /**
     * Only id and createdAt are required for a message; the other fields may be absent or null in
     * the payload.
     */
    @JsonClass(generateAdapter = true)
    data class TicketMessageResp(
        @Json(name = "message_id") val id: String,
        @Json(name = "user_id") val userId: String?,
        @Json(name = "staff_id") val staffId: String?,
        val content: String?,
        @Json(name = "content_html") val contentHtml: String?,
        @Json(name = "created_at") val createdAt: String,
        @Json(name = "is_viewed") val isViewed: Boolean?,
        @Json(name = "message_type") val type: String?,
        val attachments: List<AttachmentResp>?
    ) {
        /**
         * In each attachment, fileId, fileSize, mimeType and url are required; only fileName may
         * be null.
         */
        @JsonClass(generateAdapter = true)
        data class AttachmentResp(
            @Json(name = "file_id") val fileId: String,
            @Json(name = "file_name") val fileName: String?,
            @Json(name = "file_size") val fileSize: Long,
            @Json(name = "mime_type") val mimeType: String,
            val url: String,
        )
    }
}
